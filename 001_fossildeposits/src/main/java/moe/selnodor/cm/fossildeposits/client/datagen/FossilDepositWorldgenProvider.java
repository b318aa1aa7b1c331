/*
 * Client-only Fabric data generation provider that writes out the contents of two dynamic
 * registries. Once the registries future completes, configure receives the resolved lookup and
 * copies the registries keyed by class_7924.field_41239 and class_7924.field_41245 into the
 * generated output.
 */
package moe.selnodor.cm.fossildeposits.client.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

import org.jetbrains.annotations.NotNull;

/**
 * Writes the configured and placed fossil bed features that CobblemonFossilDepositsDataGenerator's
 * buildRegistry put into the registries.
 */
@Environment(value = EnvType.CLIENT)
public class FossilDepositWorldgenProvider extends FabricDynamicRegistryProvider {
    public FossilDepositWorldgenProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void configure(class_7225.class_7874 registries, Entries entries) {
        // Each addAll takes the whole registry returned by method_46762, so every entry present
        // there is written rather than a chosen subset.
        entries.addAll(registries.method_46762(class_7924.field_41239));
        entries.addAll(registries.method_46762(class_7924.field_41245));
    }

    @NotNull
    @Override
    public String method_10321() {
        return "Fossil Deposit Worldgen Provider";
    }
}
