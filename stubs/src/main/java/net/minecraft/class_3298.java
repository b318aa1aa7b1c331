// Stand-in for Minecraft 1.21.1 net.minecraft.resource.Resource (class_3298): one file of a pack.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class class_3298 {
    private final String pack;
    private final Path path;
    private final boolean builtin;

    public class_3298(String pack, Path path, boolean builtin) {
        this.pack = pack;
        this.path = path;
        this.builtin = builtin;
    }

    /** True for a mod's own data, false for a data pack's. */
    public boolean isBuiltin() {
        return builtin;
    }

    public BufferedReader method_43039() throws IOException {
        return Files.newBufferedReader(path, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return pack + ":" + path;
    }
}
