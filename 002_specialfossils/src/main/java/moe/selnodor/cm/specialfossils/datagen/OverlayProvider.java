/*
 * Generates one 16x16 PNG overlay per variant: a small sparkle in the variant's tooltip colour.
 * Each sparkle sits on a circle around the image centre at an angle chosen by the variant's
 * ordinal. Textures are rendered in parallel tasks and written under textures/item/overlays. The
 * returned future completes when every task has finished.
 */
package moe.selnodor.cm.specialfossils.datagen;

import com.google.common.hash.HashCode;

import java.awt.Color;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

import javax.imageio.ImageIO;

import moe.selnodor.cm.specialfossils.CobblemonSpecialFossils;
import moe.selnodor.cm.specialfossils.Variants;
import moe.selnodor.cm.specialfossils.datagen.util.ColorUtils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_156;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7403;
import net.minecraft.class_7784;

import org.jetbrains.annotations.NotNull;

@Environment(EnvType.CLIENT)
public class OverlayProvider implements class_2405 {
	private final class_7784.class_7489 pathProvider;

	public OverlayProvider(FabricDataOutput output) {
		this.pathProvider = output.method_45973(class_7784.class_7490.field_39368, "textures/item/overlays");
	}

	@Override
	public @NotNull CompletableFuture<?> method_10319(@NotNull class_7403 cachedOutput) {
		var futures = new ArrayList<CompletableFuture<?>>();
		
		// If any task fails, allOf completes exceptionally.
		for (Variants.Variant variant : Variants.Variant.values()) {
			futures.add(createVariantTexture(variant, cachedOutput));
		}
		
		return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
	}
	
	/**
	 * Converts polar to pixel offsets, with the casts truncating toward zero. Radius 4 at angle 0
	 * gives (4, 0). At π/2 it gives (0, 4), because cos yields a tiny positive value that
	 * truncates to 0.
	 */
	private Point getPointForRadial(int radius, double angle) {
		return new Point((int) (radius * Math.cos(angle)), (int) (radius * Math.sin(angle)));
	}

	private CompletableFuture<?> createVariantTexture(Variants.Variant v, class_7403 writer) {
		return CompletableFuture.runAsync(() -> {
			var circle = 2 * Math.PI;
			// Spaces the variants evenly around the circle; with three variants they would sit
			// 2π/3 apart.
			var segment = circle / Variants.Variant.values().length;
			var radius = 4;
			
			try {
				var path = this.pathProvider.method_44108(
					class_2960.method_60655(CobblemonSpecialFossils.MOD_ID, v.getName()),
					"png"
				);
				
				var image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
				// If the format or its method_532 value is null, no file is written and the task
				// still completes normally.
				if (v.getTooltipFormat() == null || v.getTooltipFormat().method_532() == null) return;
				
				// Color(int) ignores any alpha bits, so the base pixel is fully opaque.
				Color color = new Color(v.getTooltipFormat().method_532());
				// Shifting by 7 centres the circle at (7, 7), so ordinal 0 lands on (11, 7). With
				// radius 4 and the sparkle's ±1 reach, every pixel stays in 2..12, inside the
				// 16x16 image.
				var center = getPointForRadial(radius, v.ordinal() * segment);
				center.translate(7, 7);
				
				drawSparkle(image, color, center);
				
				var baos = new ByteArrayOutputStream();
				// The PNG is encoded in memory, so the writer receives the exact bytes together
				// with their hash.
				ImageIO.write(image, "png", baos);
				var bytes = baos.toByteArray();
				
				writer.method_43346(path, bytes, HashCode.fromBytes(bytes));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}, class_156.method_18349());
	}
	
	/**
	 * Draws a plus shape: the centre pixel in the base colour and the four orthogonal neighbours
	 * in a colour brightened through Okhsl. The diagonals use that brighter colour with its alpha
	 * ANDed by 0x55, turning opaque 0xFF into 0x55 (about one third opacity).
	 */
	private void drawSparkle(BufferedImage image, Color color, Point center) {
		image.setRGB(center.x, center.y, color.getRGB());
		var okhsl = ColorUtils.Okhsl.fromRGB(new ColorUtils.sRGB(color));
		var brighterOkhsl = okhsl.brighter();
		var brighter = brighterOkhsl.toSrgb().toColor();

		image.setRGB(center.x + 1, center.y, brighter.getRGB());
		image.setRGB(center.x, center.y + 1, brighter.getRGB());
		image.setRGB(center.x - 1, center.y, brighter.getRGB());
		image.setRGB(center.x, center.y - 1, brighter.getRGB());

		image.setRGB(center.x + 1, center.y + 1, brighter.getRGB() & 0x55FFFFFF);
		image.setRGB(center.x - 1, center.y + 1, brighter.getRGB() & 0x55FFFFFF);
		image.setRGB(center.x + 1, center.y - 1, brighter.getRGB() & 0x55FFFFFF);
		image.setRGB(center.x - 1, center.y - 1, brighter.getRGB() & 0x55FFFFFF);
	}

	@Override
	public @NotNull String method_10321() {
		return "Overlay Provider";
	}
}
