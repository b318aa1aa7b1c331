// Stand-in for Minecraft 1.21.1 net.minecraft.util.Identifier (class_2960): a namespace:path id.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public final class class_2960 implements Comparable<class_2960> {
    private static final DynamicCommandExceptionType INVALID = new DynamicCommandExceptionType(id -> "Invalid ID: " + id);
    public static final Codec<class_2960> field_25139 = Codec.STRING.comapFlatMap(class_2960::validate, class_2960::toString);

    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        if (!namespace.chars().allMatch(c -> isPathCharacter((char) c) && c != '/') || !path.chars().allMatch(c -> isPathCharacter((char) c))) {
            throw new IllegalArgumentException("Non [a-z0-9/._-] character in identifier: " + namespace + ":" + path);
        }
        this.namespace = namespace;
        this.path = path;
    }

    private static boolean isPathCharacter(char c) {
        return c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '_' || c == '-' || c == '.' || c == '/';
    }

    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        // An id starting with a colon keeps an empty namespace here, while Minecraft puts such an
        // id in the minecraft namespace.
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    public static DataResult<class_2960> validate(String id) {
        try {
            return DataResult.success(method_60654(id));
        } catch (IllegalArgumentException e) {
            return DataResult.error(() -> "Not a valid resource location: " + id + " " + e.getMessage());
        }
    }

    /** Reads an id from a command line (fromCommandInput). */
    public static class_2960 method_12835(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && (isPathCharacter(reader.peek()) || reader.peek() == ':')) reader.skip();
        String id = reader.getString().substring(start, reader.getCursor());
        try {
            return method_60654(id);
        } catch (IllegalArgumentException e) {
            reader.setCursor(start);
            throw INVALID.createWithContext(reader, id);
        }
    }

    public String method_12836() {
        return namespace;
    }

    public String method_12832() {
        return path;
    }

    public class_2960 method_45138(String prefix) {
        return new class_2960(namespace, prefix + path);
    }

    public class_2960 method_48331(String suffix) {
        return new class_2960(namespace, path + suffix);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public int compareTo(class_2960 o) {
        int byPath = path.compareTo(o.path);
        return byPath != 0 ? byPath : namespace.compareTo(o.namespace);
    }
}
