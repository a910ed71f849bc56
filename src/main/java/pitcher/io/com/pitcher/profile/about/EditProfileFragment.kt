/*
 * Lets the user edit their profile. It inflates the edit screen and sends taps to the email and
 * mobile editors, to the save handler, and to a bottom sheet that offers camera or gallery. A
 * picked or captured image comes back through onActivityResult. It is rescaled into the cache
 * directory, wrapped as a multipart part and passed to the fragment-scoped ProfileViewModel for
 * upload. Camera and gallery launches first pass a runtime permission check and resume in
 * onRequestPermissionsResult once granted. Progress shows when an upload starts and hides when the
 * view model's profileResult delivers a non-null response, which setupViews observes.
 */
package pitcher.io.com.pitcher.profile.about

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.hdodenhof.circleimageview.CircleImageView
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import javax.inject.Inject
import pitcher.io.com.pitcher.R
import pitcher.io.com.pitcher.base.BaseActivity
import pitcher.io.com.pitcher.base.BaseFragment
import pitcher.io.com.pitcher.bus.EventSource
import pitcher.io.com.pitcher.common.viewmodel.BaseViewModel
import pitcher.io.com.pitcher.custom.PitcherTextView
import pitcher.io.com.pitcher.binding.AbstractImagePickerBinding
import pitcher.io.com.pitcher.binding.ProfileEditBinding
import pitcher.io.com.pitcher.profile.di.ProfileViewModel
import pitcher.io.com.pitcher.profile.model.ProfileBaseResponse
import pitcher.io.com.pitcher.util.AppUtils
import pitcher.io.com.pitcher.util.BitmapSaver
import pitcher.io.com.pitcher.util.UserSession
import pitcher.io.com.pitcher.dialog.util.DialogUtils.DismissSheetClick
import pitcher.io.com.pitcher.dialog.util.DialogUtils.PrimarySheetClick
import pitcher.io.com.pitcher.dialog.util.DialogUtils.SecondarySheetClick
import pitcher.io.com.pitcher.dialog.util.DialogUtils.SheetActionListener

class EditProfileFragment : BaseFragment(), SheetActionListener {

    // Factory for view models
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in onCreateView. showProgress and hideProgress write to it, so they must not run before
     * the view is created.
     */
    private lateinit var fragmentEditProfileBinding: ProfileEditBinding
    private lateinit var editProfileView: View
    /**
     * These request codes keep the two activity results and the two permission results apart in
     * onActivityResult and onRequestPermissionsResult.
     */
    private val REQUEST_PICK_IMAGE = 1
    private val REQUEST_CAPTURE_IMAGE = 2
    private val PERMISSION_REQUEST_STORAGE = 3
    private val PERMISSION_REQUEST_CAMERA = 4

    /**
     * Requested when the gallery is chosen and write access is missing. Only the first grant
     * result is tested before the gallery opens.
     */
    private val storagePermissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Every processed image is written under this one name in the cache directory, so each new
     * pick overwrites the previous file.
     */
    private val profileImageFileName = "profileImage.png"
    /**
     * Holds the most recently built upload part. It is null when the processed path was null.
     */
    private var imagePart: MultipartBody.Part? = null

    override fun getViewModel(): BaseViewModel? {
        return initBusSubscription()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        fragmentEditProfileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false) as ProfileEditBinding
        // Binds the layout to the same view model instance that initBusSubscription returns
        // everywhere else.
        fragmentEditProfileBinding.setViewModel(initBusSubscription())
        editProfileView = fragmentEditProfileBinding.root
        editProfileView.findViewById<ImageView>(R.id.bk_edit_profile).setOnClickListener({ activity?.onBackPressed() })
        editProfileView.findViewById<CircleImageView>(R.id.img_upload_photo).setOnClickListener({ showImagePickerSheet(this) })
         editProfileView.findViewById<PitcherTextView>(R.id.edit_email).setOnClickListener { navigator.addFragment(activity, EditEmailFragment(), true) }
        editProfileView.findViewById<PitcherTextView>(R.id.btn_save).setOnClickListener(SaveProfileClickListener(editProfileView, this))
        editProfileView.findViewById<PitcherTextView>(R.id.mobile).setOnClickListener { navigator.addFragment(activity, EditMobileNumberFragment(), true) }
        return editProfileView
    }

    /**
     * ViewModelProviders.of(this) caches per fragment, so every call returns one shared
     * ProfileViewModel. viewModelFactory must be injected before the first call.
     */
    fun initBusSubscription(): ProfileViewModel? {
        return ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    override fun setupViews() {
        super.setupViews()
        // Both values are cleared before observing so that a result left from an earlier view does
        // not fire at once. Both observers ignore null.
        initBusSubscription()?.profileResult?.setValue(null)
        initBusSubscription()?.profileResult?.observe(viewLifecycleOwner, Observer<ProfileBaseResponse> { if (it != null) hideProgress() })
        initBusSubscription()?.updateSuccess?.setValue(null)
        initBusSubscription()?.updateSuccess?.observe(viewLifecycleOwner, ProfileUpdatedObserver)
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, REQUEST_PICK_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery: the picked content URI is resolved to a file path through the DATA column. If
        // the query returns no cursor, the path is null. File(null) then throws inside
        // copyImageToCache, null is returned and no upload starts.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && null != data) {
            val selectedImage = data.data
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = activity?.contentResolver?.query(selectedImage, filePathColumn, null, null, null)
            val columnIndex = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor?.moveToFirst()
            val picturePath = cursor?.getString(columnIndex ?: 0)
            cursor?.close()
            val processedImagePath = copyImageToCache(picturePath)
            uploadProfileImage(processedImagePath)
        } else if (requestCode == REQUEST_CAPTURE_IMAGE && resultCode == Activity.RESULT_OK && null != data) {
            val extras = data.extras
            if (null != extras) {
                val imageObject = extras.get("data")
                if (null != imageObject && imageObject is Bitmap) {
                    val imagePath = AppUtils.saveBitmapToGallery(activity, imageObject)
                    uploadProfileImage(copyImageToCache(imagePath?.absolutePath))
                }
            }
        }
    }

    /**
     * Progress is shown only when a part was built. It stays visible until profileResult receives
     * a non-null response, as observed in setupViews.
     */
    private fun uploadProfileImage(processedImagePath: String?) {
        imagePart = buildImagePart("profileImage", processedImagePath)
        imagePart?.also {
            showProgress(null)
            initBusSubscription()?.uploadImage(processedImagePath, UserSession.userId, it)
        }
    }

    /**
     * Rescales the image into cacheDir/profileImage.png and returns that path. On any exception
     * the original path is returned unchanged, so a failed rescale still uploads the unscaled
     * file.
     */
    private fun copyImageToCache(imagePath: String?): String? {
        return try {
            val imageFile = File(imagePath)
            val savedFile = BitmapSaver.saveScaledImage(
                    imageFile,
                    "${activity?.cacheDir?.absolutePath}${File.separator}$profileImageFileName")
            savedFile.absolutePath
        } catch (ex: Exception) {
            ex.printStackTrace()
            imagePath
        }
    }

    private fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(cameraIntent, REQUEST_CAPTURE_IMAGE)
    }

    /**
     * Resets the status bar colour as the fragment is destroyed.
     */
    override fun onDestroy() {
        setStatusBarColor(R.color.colorPrimaryDark)
        super.onDestroy()
    }

    override fun onDataRefresh() {
        super.onDataRefresh()
        setStatusBarColor(R.color.colorPrimaryDark)
    }

    override fun showProgress(msg: String?) {
        super.showProgress(msg)
        fragmentEditProfileBinding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        fragmentEditProfileBinding.progressBar.visibility = View.GONE
    }

    /**
     * The storage request opens the gallery on the first grant alone. The camera request needs
     * both CAMERA and WRITE_EXTERNAL_STORAGE granted, in the order onPrimaryAction asked for them.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_STORAGE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery()
                }
            }
            PERMISSION_REQUEST_CAMERA -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    openCamera()
                }
            }
        }
    }

    /**
     * Gallery action: asks for storage permissions when write access is missing, otherwise opens
     * the picker. After a grant, onRequestPermissionsResult opens it.
     */
    override fun onSecondaryAction() {
        val hostActivity: Activity = activity!!
        // The host activity is required to carry an intent
        activity?.intent!!
        if (ActivityCompat.checkSelfPermission(hostActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(storagePermissions, PERMISSION_REQUEST_STORAGE)
        } else {
            openGallery()
        }
    }

    /**
     * Camera action: opens the camera only when both permissions are already held. Otherwise it
     * requests them and leaves the launch to onRequestPermissionsResult. It does nothing when the
     * fragment has no context.
     */
    override fun onPrimaryAction() {
        context?.also {
            when {
                ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED -> openCamera()
                else -> requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PERMISSION_REQUEST_CAMERA
                )
            }
        }
    }


    override fun getStatusBarColor(): Int = R.color.colorPrimaryDark


    companion object {

        /**
         * Encodes spaces so the path parses as a URL, then maps the extension. For example, "my
         * pic.png" becomes "my%20pic.png", giving extension "png" and type "image/png". An unknown
         * extension yields an empty string.
         */
        private fun getMimeType(url: String): String {
            val extension = MimeTypeMap.getFileExtensionFromUrl(url.trim().replace(" ", "%20"))
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            return mimeType ?: ""
        }

        /**
         * A null path gives no part. Otherwise the file is sent under parameterName with its own
         * file name, for example profileImage with profileImage.png typed image/png.
         */
        private fun buildImagePart(parameterName: String, filePath: String?): MultipartBody.Part? {
            return when (filePath) {
                null -> null
                else -> {
                    val file: File =
                        File(filePath)
                    val reqFile = RequestBody.create(MediaType.parse(getMimeType(filePath)), file)
                    MultipartBody.Part.createFormData(parameterName, file.name, reqFile)
                }
            }
        }

        /**
         * Gives SaveProfileClickListener the fragment's rxBus, which it publishes on after a save.
         */
        internal fun getImagePickerHelper(fragment: EditProfileFragment): EventSource {
            return fragment.rxBus
        }

        /**
         * Builds a fresh bottom sheet on each tap. The camera row goes through PrimarySheetClick
         * and the gallery row through SecondarySheetClick, both with the fragment as listener,
         * while cancel only dismisses the sheet. The host activity must be a BaseActivity for the
         * inflater cast.
         */
        internal fun showImagePickerSheet(fragment: EditProfileFragment) {
            val context: Context = fragment.activity!!
            val listener: SheetActionListener = fragment
            val optionsDialog = BottomSheetDialog(context)
            val imagePickerOptionsBinding =
                AbstractImagePickerBinding.inflate(
                    (context as BaseActivity).layoutInflater
                )
            imagePickerOptionsBinding.cameraParent.setOnClickListener(
                PrimarySheetClick(
                    optionsDialog,
                    listener
                )
            )
            imagePickerOptionsBinding.galleryParent.setOnClickListener(
                SecondarySheetClick(
                    optionsDialog,
                    listener
                )
            )
            imagePickerOptionsBinding.cancelText.setOnClickListener(DismissSheetClick(optionsDialog))
            optionsDialog.setContentView(imagePickerOptionsBinding.root)
            optionsDialog.show()
        }

    }
}
