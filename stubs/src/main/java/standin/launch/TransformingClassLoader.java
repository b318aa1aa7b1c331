// Part of the stand-in host (what Fabric Loader's Knot does): loads the game, the mods and their libraries
// child-first from the class path, each class through the Mixin transformer.
package standin.launch;

import java.io.IOException;
import java.io.InputStream;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

class TransformingClassLoader extends ClassLoader {
    private static final String[] PARENT_PREFIXES = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.objectweb.asm.",
            "org.spongepowered.", "com.llamalad7.mixinextras.", "standin.launch."};

    static {
        registerAsParallelCapable();
    }

    private final IMixinTransformer transformer;

    TransformingClassLoader(ClassLoader parent, IMixinTransformer transformer) {
        super("standin", parent);
        this.transformer = transformer;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                // Only names with these prefixes bypass the transformer; every other class,
                // libraries included, is read from the parent's resources and passed through
                // Mixin.
                for (String prefix : PARENT_PREFIXES) {
                    if (name.startsWith(prefix)) return getParent().loadClass(name);
                }
                byte[] bytes;
                try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                    bytes = transformer.transformClassBytes(name, name, in == null ? null : in.readAllBytes());
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
                if (bytes == null) throw new ClassNotFoundException(name);
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(loaded);
            return loaded;
        }
    }
}
