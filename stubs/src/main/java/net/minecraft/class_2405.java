// Stand-in for Minecraft 1.21.1 net.minecraft.data.DataProvider (class_2405): a data generator step.
package net.minecraft;

import com.google.common.hash.Hashing;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public interface class_2405 {
    CompletableFuture<?> method_10319(class_7403 writer);

    String method_10321();

    @SuppressWarnings("deprecation")
    static CompletableFuture<?> method_10320(class_7403 writer, JsonElement json, Path path) {
        return CompletableFuture.runAsync(() -> {
            // Object keys keep their insertion order here, while Minecraft's data providers write
            // them sorted.
            byte[] bytes = (new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n").getBytes(StandardCharsets.UTF_8);
            try {
                writer.method_43346(path, bytes, Hashing.sha1().hashBytes(bytes));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }, class_156.method_18349());
    }
}
