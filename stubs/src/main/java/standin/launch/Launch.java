// Part of the stand-in host (what Fabric Loader's launcher does): applies each mod's mixin config with the
// real Mixin library (client mixins only on the client side), then starts standin.Host in the transforming
// class loader. Usage: server [--data DIR] | client [--data DIR] | datagen OUTPUT [MOD_ID]
package standin.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.function.Function;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

public final class Launch {
    private static Function<String, String> console;

    /** Starts the host once per JVM (Mixin allows one transformer) and returns its console. */
    public static synchronized Function<String, String> start(String... args) throws ReflectiveOperationException, IOException {
        if (console != null) throw new IllegalStateException("The host is already started in this JVM");
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(args[0].equals("server") ? MixinEnvironment.Side.SERVER : MixinEnvironment.Side.CLIENT);
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                var mod = JsonParser.parseReader(reader).getAsJsonObject();
                if (!mod.has("mixins")) continue;
                for (JsonElement config : mod.getAsJsonArray("mixins")) {
                    // The environment field of an object entry is ignored, so every listed config
                    // is added on both sides, whereas Fabric Loader adds a config only for the
                    // environment it declares.
                    Mixins.addConfiguration(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
                }
            }
        }
        StandinMixinService service = (StandinMixinService) MixinService.getService();
        var transformer = service.createTransformer();
        MixinExtrasBootstrap.init();
        StandinMixinService.phaseConsumer.accept(MixinEnvironment.Phase.INIT);
        StandinMixinService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        TransformingClassLoader loader = new TransformingClassLoader(Launch.class.getClassLoader(), transformer);
        StandinMixinService.loader = loader;
        Thread.currentThread().setContextClassLoader(loader);
        @SuppressWarnings("unchecked")
        Function<String, String> host = (Function<String, String>) Class.forName("standin.Host", true, loader).getMethod("start", String[].class).invoke(null, (Object) args);
        MixinEnvironment.getCurrentEnvironment().audit();
        console = host;
        return host;
    }

    public static void main(String[] args) throws Exception {
        Function<String, String> host = start(args.length == 0 ? new String[]{"server"} : args);
        if (args.length > 0 && args[0].equals("datagen")) return;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        System.out.println("Ready. Type /<command> as the player, or a host action; 'help' lists them, 'stop' ends.");
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            if (line.isBlank()) continue;
            String out = host.apply(line.stripLeading());
            if (!out.isEmpty()) System.out.println(out);
        }
    }
}
