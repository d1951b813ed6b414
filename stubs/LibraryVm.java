/*
 * Stand-in VM, not part of the library: it runs programs and tests on this class library in place
 * of the JDK's java.util and javax.sql. Each library class (target/classes) is defined under the
 * prefix "library."; program classes (target/test-classes) are loaded with every reference to a
 * library class pointed at that prefix; all else comes from the JDK. It uses no java.util
 * collections, since it is compiled against the library's.
 */

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.InitializationError;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class LibraryVm extends BlockJUnit4ClassRunner {

  static final String PREFIX = "library/";

  static final ClassLoader LOADER = new ClassLoader(LibraryVm.class.getClassLoader()) {

    File program = new File(LibraryVm.class.getProtectionDomain().getCodeSource().getLocation().getPath());
    File library = new File(program.getParentFile(), "classes");

    Remapper remapper = new Remapper() {
      public String map(String name) {
        return new File(library, name + ".class").isFile() ? PREFIX + name : name;
      }
    };

    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
      String path = name.replace('.', '/');
      File file = path.startsWith(PREFIX)
        ? new File(library, path.substring(PREFIX.length()) + ".class")
        : new File(program, path + ".class");
      Class<?> c = findLoadedClass(name);

      if (c != null) return c;
      if (!file.isFile()) return super.loadClass(name, resolve);

      try {
        ClassWriter w = new ClassWriter(0);
        new ClassReader(Files.readAllBytes(file.toPath())).accept(new ClassRemapper(w, remapper), 0);
        byte[] b = w.toByteArray();
        return defineClass(name, b, 0, b.length);
      } catch (java.io.IOException e) {
        throw new ClassNotFoundException(name, e);
      }
    }
  };

  /** Runs the test class again as the stand-in loads it. */
  public LibraryVm(Class<?> test) throws InitializationError, ClassNotFoundException {
    super(LOADER.loadClass(test.getName()));
  }

  /** Runs the main of class args[0] with the rest of args. */
  public static void main(String[] args) throws Exception {
    String[] rest = new String[args.length - 1];
    System.arraycopy(args, 1, rest, 0, rest.length);
    Method main = LOADER.loadClass(args[0]).getMethod("main", String[].class);
    main.invoke(null, (Object) rest);
  }
}
