package pitcher.io.com.pitcher.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Downscales an image file and writes it as a PNG.
 */
object BitmapSaver {

    @JvmStatic
    fun saveScaledImage(imageFile: File, imagePath: String): File{
        val saveImgFile = File(imagePath)
        val parent = saveImgFile.parentFile
        // The parent folders must exist before the stream opens, or FileOutputStream throws
        // FileNotFoundException.
        if (!parent.exists()) {
            parent.mkdirs()
        }
        val fos = FileOutputStream(imagePath)

        try {
            //decode image size
            val opt = BitmapFactory.Options()
            // A bounds-only decode fills outWidth and outHeight without allocating any pixels.
            opt.inJustDecodeBounds = true
            BitmapFactory.decodeFile(imageFile.absolutePath, opt)

            //compute inSampleSize
            opt.inSampleSize = computeSampleSize(opt)

            //Decode bitmap with inSampleSize set
            opt.inJustDecodeBounds = false
            val scaled = BitmapFactory.decodeFile(imageFile.absolutePath, opt)
            if (scaled == null) {
                fos.close()
                saveImgFile.delete()
                throw IllegalArgumentException("Image could not be decoded: " + imageFile.absolutePath)
            }

            scaled.compress(Bitmap.CompressFormat.PNG, 80, fos)
        } finally {
            // The finally block flushes and closes the stream even when decoding or compressing
            // throws.
            fos.flush()
            fos.close()
        }

        return File(imagePath)
    }

    // smallest power-of-two sample size that brings both sides below 700 px
    private fun computeSampleSize(options : BitmapFactory.Options): Int{
        // For 2000 x 1500: at scale 2 the width is still 1000, and at scale 4 it is 500 with a
        // height of 375, so the result is 4. An image already under 700 on both sides keeps scale
        // 1.
        var scale = 1
        var width = options.outWidth
        var height = options.outHeight

        while(width / scale >= 700 || height / scale >= 700){
            scale *= 2
        }
        return scale
    }
}
