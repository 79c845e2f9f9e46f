/*
 * Rewrites compiled classes in place so that their references to old support-library types name
 * the androidx or Material types instead. main walks each given package directory, and ASM reads
 * every .class file through a ClassRemapper that asks map() for each internal type name. The
 * rewritten bytes then replace the file.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Points the class files of a served library that was built against the old Android support
 * library (SmartRefreshLayout's kernel) at the androidx classes this build has, as Android
 * Gradle's Jetifier does. Usage: java -cp asm+asm-commons Jetify.java CLASSES_DIR PACKAGE_DIR...
 */
public class Jetify {
    /**
     * First match wins, so the ViewPager entry must precede the general v4/view entry:
     * android/support/v4/view/ViewPager$1 becomes androidx/viewpager/widget/ViewPager$1, while
     * android/support/v4/view/ViewCompat becomes androidx/core/view/ViewCompat.
     */
    private static final String[][] PREFIXES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] p : PREFIXES) {
                    if (name.startsWith(p[0])) {
                        return p[1] + name.substring(p[0].length());
                    }
                }
                // Names matching no prefix, such as java/ or androidx/ types, pass through
                // unchanged.
                return name;
            }
        };
        // args[0] is the classes root and each later argument is a package path under it; a
        // missing directory is skipped without error.
        for (int i = 1; i < args.length; i++) {
            Path dir = Paths.get(args[0], args[i]);
            if (!Files.isDirectory(dir)) {
                continue;
            }
            List<Path> classes;
            try (Stream<Path> s = Files.walk(dir)) {
                classes = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path p : classes) {
                ClassReader reader = new ClassReader(Files.readAllBytes(p));
                // Flags 0 recompute no frames or stack sizes; only names change, so the existing
                // ones stay valid.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                // Running twice is harmless, since rewritten names no longer start with
                // android/support/.
                Files.write(p, writer.toByteArray());
            }
        }
    }
}
