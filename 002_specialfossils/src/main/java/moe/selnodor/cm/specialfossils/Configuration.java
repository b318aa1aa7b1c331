/*
 * Holds the mod's drop settings, loads and saves them as pretty-printed JSON with Gson, and
 * derives per-combination variant chances from them. Only baseDropChance and variantRatio are
 * stored; the path and the derived chances are transient. A constructor fills the shared per-tier
 * combination counts and the default ratio. read() then loads, normalizes, derives the chances and
 * writes the file back, and the setters run the same checks.
 */
package moe.selnodor.cm.specialfossils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;

public class Configuration {
    private static final float DEFAULT_BASE_DROP_CHANCE = 0.3f;
    private static int[] defaultVariantRatio;
    /**
     * Number of variant combinations of each size, C(n, k) for k = 1..n, so [3, 3, 1] for 3
     * variants. Each constructor call recomputes it.
     */
    public static int[] combinationsByTier;
    /**
     * Floats are written rounded to six decimals without trailing zeros, so 0.3f, whose double
     * value is 0.30000001192..., is saved as 0.3.
     */
    private static final Gson GSON = new GsonBuilder()
            .setPrettyPrinting()
            .registerTypeAdapter(Float.class, (JsonSerializer<Float>) (src, typeOfSrc, context) ->
                    new JsonPrimitive(BigDecimal.valueOf(src).setScale(6, RoundingMode.HALF_UP).stripTrailingZeros()))
            .registerTypeAdapter(float.class, (JsonSerializer<Float>) (src, typeOfSrc, context) ->
                    new JsonPrimitive(BigDecimal.valueOf(src).setScale(6, RoundingMode.HALF_UP).stripTrailingZeros()))
            .create();

    private transient final Path configFilePath;

    private float baseDropChance = DEFAULT_BASE_DROP_CHANCE;
    /**
     * Chance of one combination, indexed by combination size minus one. Null until read() or
     * setVariantRatio runs.
     */
    private transient float[] variantChances;
    private int[] variantRatio;

    /**
     * The shared tables are filled first, and a missing file is created with the defaults at once.
     */
    public Configuration(Path configFilePath) {
        initialize();
        this.configFilePath = configFilePath;
        // Set defaults if config does not exist
        if (Files.notExists(configFilePath)) {
            write();
        }
    }

    private void initialize() {
        int variantCount = Variants.Variant.values().length;
        ArrayList<Integer> comboSizes = new ArrayList<>();

        for (int i = 1; i <= variantCount; i++) {
            comboSizes.add(binomialCoefficient(variantCount, i));
        }
        combinationsByTier = comboSizes.stream().mapToInt(x -> x).toArray();

        initDefaultRatio();
    }

    /**
     * Each push goes to the deque's head, so the stream starts with the last push. With 3 variants
     * the pushes 1, 2, 4 give [4, 2, 1], each tier weighted half the one before.
     */
    private void initDefaultRatio() {
        ArrayDeque<Integer> defaultRatio = new ArrayDeque<>();
        int ratio = 1;
        for (int i = 0; i < Variants.Variant.values().length; i++) {
            defaultRatio.push(ratio);
            ratio *=2;
        }
        defaultVariantRatio = defaultRatio.stream().mapToInt(x -> x).toArray();

        variantRatio = Arrays.copyOf(defaultVariantRatio, defaultVariantRatio.length);
    }

    /**
     * Uses C(n, k) = C(n, n - k) to loop fewer times. After step i the result equals C(n, i), so
     * each division is exact. For C(4, 2): 4 / 1 = 4, then 4 * 3 / 2 = 6.
     */
    private int binomialCoefficient(int n, int k) {
        if (k > n - k) {
            k = n - k;
        }

        int result = 1;
        for (int i = 1; i <= k; i++) {
            result *= n - i + 1;
            result /= i;
        }
        return result;
    }

    public float getBaseDropChance() {
        return baseDropChance;
    }

    /**
     * The variant chances don't depend on the base chance, so they aren't recomputed here.
     */
    public void setBaseDropChance(float baseDropChance) {
        this.baseDropChance = baseDropChance;
        normalize();
    }

    public float[] getVariantChances() {
        return variantChances;
    }

    public int[] getVariantRatio() {
        return variantRatio;
    }

    /**
     * The array is kept by reference unless normalize replaces it.
     */
    public void setVariantRatio(int[] variantRatio) {
        this.variantRatio = variantRatio;
        normalize();
        calculateVariantChances();
    }

    /**
     * baseDropChance must lie in (0, 1]. variantRatio must have one entry per variant and none
     * negative, or the whole array is reset; zero entries are allowed.
     */
    private void normalize() {
        if (baseDropChance <= 0 || baseDropChance > 1.f) {
            CobblemonSpecialFossils.LOGGER.warn("Invalid config value for baseDropChance ({}). Resetting to default {}.", baseDropChance, DEFAULT_BASE_DROP_CHANCE);
            baseDropChance = DEFAULT_BASE_DROP_CHANCE;
        }
        if (variantRatio == null || variantRatio.length != defaultVariantRatio.length) {
            CobblemonSpecialFossils.LOGGER.warn("Invalid config value for variantRatio ({}). Resetting to defaults {}.", variantRatio == null ? "null" : Arrays.toString(variantRatio), Arrays.toString(defaultVariantRatio));
            variantRatio = Arrays.copyOf(defaultVariantRatio, defaultVariantRatio.length);
        }
        for (int i : variantRatio) {
            if (i < 0) {
                CobblemonSpecialFossils.LOGGER.warn("Invalid config value for variantRatio {}. Resetting to defaults {}.", Arrays.toString(variantRatio), Arrays.toString(defaultVariantRatio));
                variantRatio = Arrays.copyOf(defaultVariantRatio, defaultVariantRatio.length);
                break;
            }
        }
    }

    /**
     * A missing, empty or unparseable file falls back to the defaults. The normalized values are
     * always written back.
     */
    public void read() {
        try (Reader reader = Files.newBufferedReader(configFilePath)) {
            Configuration config = GSON.fromJson(reader, Configuration.class);
            // Gson returns null for empty input, and throwing here sends that case to the same
            // fallback as a parse error.
            if (config == null) throw new JsonParseException("The config file is empty");
            baseDropChance = config.baseDropChance;
            variantRatio = config.variantRatio;

        } catch (IOException | JsonParseException e) {
            CobblemonSpecialFossils.LOGGER.warn("Failed to read config file {}. Rewriting defaults.", configFilePath, e);
            baseDropChance = DEFAULT_BASE_DROP_CHANCE;
            variantRatio = Arrays.copyOf(defaultVariantRatio, defaultVariantRatio.length);
        }
        // normalize must come first, because the chance calculation indexes combinationsByTier
        // across the ratio's whole length.
        normalize();
        calculateVariantChances();
        write();
    }

    /**
     * Each tier's share of the ratio is split evenly over its combinations. For [4, 2, 1] with [3,
     * 3, 1] combinations this gives 4/7/3 ≈ 0.190, 2/7/3 ≈ 0.095 and 1/7 ≈ 0.143. An all-zero ratio
     * gives every combination the chance 0.
     */
    private void calculateVariantChances() {
        int sumWeights = Arrays.stream(variantRatio).sum();
        double oneOverSum = sumWeights == 0 ? 0 : 1. / sumWeights;

        double[] variantTierChances = Arrays.stream(variantRatio).mapToDouble(x -> oneOverSum * x).toArray();

        variantChances = new float[variantTierChances.length];
        for (int i = 0; i < variantTierChances.length; i++) {
            // If the ratio's sum isn't zero, the chances of all combinations add up to 1, since
            // each tier's share is split over exactly its number of combinations.
            variantChances[i] = (float) (variantTierChances[i] / combinationsByTier[i]);
        }
    }

    /**
     * Creates missing parent directories first. An IOException is only logged, and the in-memory
     * values stay in use.
     */
    public void write() {
        try {
            Path parent = configFilePath.getParent();
            if (parent != null) {
                Files.createDirectories(parent);
            }

            try (Writer writer = Files.newBufferedWriter(configFilePath)) {
                GSON.toJson(this, writer);
            }

        } catch (IOException e) {
            CobblemonSpecialFossils.LOGGER.error("Failed to write config file {}", configFilePath, e);
        }
    }
}
