/*
 * Reads fossil ids from a classpath manifest and writes item models for each one. For every fossil
 * it writes a base model whose custom_model_data overrides point at combination models, then
 * writes one model per variant combination. Each combination model layers the variants' overlay
 * textures over the fossil texture. No block-state models are produced.
 */
package moe.selnodor.cm.specialfossils.datagen;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Comparator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import moe.selnodor.cm.specialfossils.CobblemonSpecialFossils;
import moe.selnodor.cm.specialfossils.Variants;
import moe.selnodor.cm.specialfossils.items.CobbleMonSpecialFossilsItems;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

@Environment(EnvType.CLIENT)
public class ItemModelDataProvider extends FabricModelProvider {
	public ItemModelDataProvider(FabricDataOutput output) {
		super(output);
	}

	@Override
	public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
	}

	@Override
	public void generateItemModels(class_4915 itemModelGenerator) {
		// A missing manifest fails at once with a NullPointerException from requireNonNull.
		var fossilsManifest = new BufferedReader(new InputStreamReader(
			Objects.requireNonNull(CobbleMonSpecialFossilsItems.class.getResourceAsStream(
				"/fossils_manifest.json"
			))
		));

		var gson = new GsonBuilder().create();
		var manifestJson = gson.fromJson(fossilsManifest, JsonObject.class);
		// The manifest must have a top-level "fossils" array of id strings. A non-string element
		// makes getAsString throw.
		var manifestFossils = manifestJson.getAsJsonArray("fossils");
		var fossils = manifestFossils
			.asList()
			.stream()
			.map(JsonElement::getAsString)
			.map(class_2960::method_60654)
			.toList();

		// The signature declares no checked exceptions, so a close failure is rethrown unchecked.
		try {
			fossilsManifest.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		
		for (class_2960 id : fossils) {
			var model = createItemModel(id);
			var overrides = new JsonArray();
			
			// Overrides are emitted in ascending order of their summed value, so larger
			// custom_model_data entries come later in the list.
			Variants.getVariantCombinations()
				.stream()
				.sorted(Comparator.comparingInt(o -> o.stream().mapToInt(Variants.Variant::getVariantValue).sum()))
				.forEach(c -> {
					var override = new JsonObject();
					var predicate = new JsonObject();
				
					predicate.addProperty("custom_model_data", c.stream().mapToInt(Variants.Variant::getVariantValue).sum());
					override.add("predicate", predicate);
					// The target is built as the mod namespace, then "item/", the fossil path, "_"
					// and the sorted variant names joined by "_". For fossil path "foo" with names
					// "a" and "b" it becomes "<modid>:item/foo_a_b". The namespace is always the
					// mod's, even for fossils from other namespaces.
					override.addProperty("model", class_2960.method_60655(
						CobblemonSpecialFossils.MOD_ID,
						id.method_45138("item/").method_12832())
						+ "_" + c.stream()
						.sorted()
						.map(Variants.Variant::getName)
						.collect(Collectors.joining("_"))
					);
					overrides.add(override);
				});
			
			model.add("overrides", overrides);
			// The base model keeps the fossil's own namespace, while the combination models
			// written below always use the mod namespace.
			itemModelGenerator.field_22844.accept(id.method_45138("item/"), () -> model);
			
			// Each combination model's name must equal an override target above. Both are built
			// from the same sorted names, so the set's iteration order cannot split them.
			for (var combination : Variants.getVariantCombinations()) {
				var modelVariant = createItemModel(id);
				var textures = modelVariant.getAsJsonObject("textures");
				// createItemModel already fills layer0 with the fossil texture, so overlays start
				// at layer1 in the combination's iteration order.
				var layer = new AtomicInteger(1);
				combination.forEach(v -> textures.addProperty("layer" + layer.getAndIncrement(), v.getOverlayLocation().toString()));
				
				itemModelGenerator.field_22844.accept(
					class_2960.method_60655(
						CobblemonSpecialFossils.MOD_ID,
						id.method_45138("item/").method_12832()
					).method_48331("_" + combination
						.stream()
						.sorted()
						.map(Variants.Variant::getName)
						.collect(Collectors.joining("_"))),
					() -> modelVariant
				);
			}
		}
	}
	
	/**
	 * Returns a fresh object on every call, so each combination can add its own layers without
	 * touching the others. Fossils in the mod namespace use the "item/" path; all others use
	 * "item/fossils/".
	 */
	private JsonObject createItemModel(class_2960 id) {
		var model = new JsonObject();
		model.addProperty("parent", "item/generated");
		
		var textures = new JsonObject();
		textures.addProperty("layer0", id.method_45138(
			id.method_12836().equals(CobblemonSpecialFossils.MOD_ID) ? "item/" : "item/fossils/"
		).toString());

		model.add("textures", textures);
		
		return model;
		
	}
}
