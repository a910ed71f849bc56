/*
 * Rewrites a jar so that its classes refer to AndroidX types instead of support-library types.
 * main copies each entry from the input zip to the output zip, in order. Before it is copied, each
 * entry whose name ends in .class goes through ASM: a ClassRemapper asks an anonymous Remapper for
 * each internal type name, and that Remapper rewrites the name by the first matching prefix in
 * PACKAGES.
 */
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Remaps a jar built on the old Android support library to AndroidX (build/prepare.sh runs it on the
 * AARs that need it): Jetify in.jar out.jar
 */
public class Jetify {
    /**
     * Prefix pairs in internal-name form, tried from top to bottom, and the first match wins, so
     * single classes sit above the wider entry for their package. For example,
     * android/support/v7/widget/RecyclerView$Adapter matches the RecyclerView row before
     * android/support/v7/widget/ and becomes androidx/recyclerview/widget/RecyclerView$Adapter.
     */
    static final String[][] PACKAGES = {
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/v7/widget/CardView", "androidx/cardview/widget/CardView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
        {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
        {"android/support/v7/widget/StaggeredGridLayoutManager", "androidx/recyclerview/widget/StaggeredGridLayoutManager"},
        {"android/support/v7/widget/DividerItemDecoration", "androidx/recyclerview/widget/DividerItemDecoration"},
        {"android/support/v7/widget/LinearSmoothScroller", "androidx/recyclerview/widget/LinearSmoothScroller"},
        {"android/support/v7/widget/DefaultItemAnimator", "androidx/recyclerview/widget/DefaultItemAnimator"},
        {"android/support/v7/widget/SimpleItemAnimator", "androidx/recyclerview/widget/SimpleItemAnimator"},
        {"android/support/v7/widget/OrientationHelper", "androidx/recyclerview/widget/OrientationHelper"},
        {"android/support/v7/widget/SnapHelper", "androidx/recyclerview/widget/SnapHelper"},
        {"android/support/v7/widget/LinearSnapHelper", "androidx/recyclerview/widget/LinearSnapHelper"},
        {"android/support/v7/widget/PagerSnapHelper", "androidx/recyclerview/widget/PagerSnapHelper"},
        {"android/support/v7/widget/helper/", "androidx/recyclerview/widget/"},
        {"android/support/v7/widget/", "androidx/appcompat/widget/"},
        {"android/support/v7/content/res/", "androidx/appcompat/content/res/"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment"},
        {"android/support/v4/app/ListFragment", "androidx/fragment/app/ListFragment"},
        {"android/support/v4/app/", "androidx/core/app/"},
        {"android/support/v4/content/LocalBroadcastManager", "androidx/localbroadcastmanager/content/LocalBroadcastManager"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v4/util/", "androidx/core/util/"},
        {"android/support/v4/graphics/", "androidx/core/graphics/"},
        {"android/support/v4/os/", "androidx/core/os/"},
        {"android/support/customtabs/", "androidx/browser/customtabs/"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    /**
     * Expects the input jar path in args[0] and the output path in args[1]; with fewer arguments,
     * the array access throws before any file is opened.
     */
    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] p : PACKAGES) {
                    // Only the matched prefix is swapped, and the rest of the name is kept,
                    // including any inner-class suffix.
                    if (name.startsWith(p[0])) return p[1] + name.substring(p[0].length());
                }
                // Names that match no prefix, such as java/lang/String, are returned unchanged.
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Reads only up to the end of the current entry, because ZipInputStream reports
                // end of stream there.
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    // With flags 0 the writer computes neither max stack nor frames, so the values
                    // from the input are kept, and ClassRemapper remaps the type names inside the
                    // frames.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // A fresh entry carrying only the name is written, so the input's recorded sizes
                // and CRC, which no longer match a rewritten class, are not reused.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
    }
}
