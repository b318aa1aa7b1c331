/*
 * Holds the fixed catalogue of fossil items, the three special variants and the species entries,
 * and derives from them the FossilItemVariant records that SpecialFossilItem is constructed from.
 * Variant and FossilItem are enums; variantCombinations holds every non-empty subset of Variant,
 * and each variable FossilItem is crossed with those subsets to give FossilItemVariant records.
 * fossilMons ties each species to its origin and the FossilItem set listed for it. All state is
 * static and built once when the class initialises, so a failing constructor check in any enum
 * constant or list entry throws during that initialisation. The static getters only read this
 * state and never change it.
 */
package moe.selnodor.cm.specialfossils;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_124;
import net.minecraft.class_2960;

import org.apache.commons.lang3.Validate;

public class Repository {
    /**
     * Builds a fresh list of the fossilMons entries whose origin is identical to originMod,
     * keeping declaration order. With the entries shown, COBBLEMON gives 15,
     * COMPLETE_GALAR_FOSSILMON gives 4 and every other origin gives none. Passing null yields an
     * empty list, because the FossilMon constructor rejects a null origin, so no entry can match.
     */
    public static List<FossilMon> getFossilMons(OriginMod originMod) {
        return fossilMons.stream()
                .filter(fossilMon -> fossilMon.originMod == originMod)
                .collect(Collectors.toList());
    }

    /**
     * Hands out the shared list itself rather than a copy; because it was built with List.of, any
     * attempt to modify it throws UnsupportedOperationException.
     */
    public static List<FossilMon> getAllFossilMons() {
        return fossilMons;
    }

    /**
     * Returns the set of seven combinations computed once at class initialisation and shared by
     * every call. Its iteration order is not specified, so callers must not rely on it;
     * getVariantCombinationSuffix sorts for that reason.
     */
    public static Set<ImmutableSet<Variant>> getVariantCombinations() {
        return variantCombinations;
    }

    /**
     * Crosses each variable FossilItem whose origin equals originMod with all seven variant
     * combinations. With the constants shown, COBBLEMON yields 15 items × 7 = 105 records. Every
     * other origin yields an empty set, since BONE, the one MINECRAFT constant, is not variable. A
     * null originMod also gives an empty set, because every constant has a non-null origin and
     * equals(null) is false.
     */
    public static Set<FossilItemVariant> getFossilItemVariants(OriginMod originMod) {
        return Arrays.stream(FossilItem.values())
                .filter(FossilItem::isVariable)
                .filter(item -> item.getOrigin().equals(originMod))
                .flatMap(item -> getVariantCombinations().stream()
                        .map(variant -> new FossilItemVariant(item, variant))
                )
                .collect(Collectors.toUnmodifiableSet());
    }

    /**
     * Same cross product as getFossilItemVariants without the origin filter, so with the constants
     * shown it holds the same 105 records. It is rebuilt on each call rather than cached, and the
     * returned set is unmodifiable.
     */
    public static Set<FossilItemVariant> getAllFossilItemVariants() {
        return Arrays.stream(FossilItem.values())
                .filter(FossilItem::isVariable)
                .flatMap(item -> getVariantCombinations().stream()
                        .map(variant -> new FossilItemVariant(item, variant))
                )
                .collect(Collectors.toUnmodifiableSet());
    }

    /**
     * Declaration order matters: getVariantCombinationSuffix and the tooltip loop in
     * SpecialFossilItem sort by this enum's natural order, so SHINY comes before MAX_IV, which
     * comes before HIDDEN_ABIlITY, in every generated id and tooltip. Reordering or inserting
     * constants changes the ids of existing items. Adding a constant also roughly doubles the
     * power set: four constants give 15 combinations instead of 7.
     */
    public enum Variant {
        SHINY("shiny", "shiny=yes", class_124.field_1075),
        MAX_IV("max_ivs", "hp_iv=31 attack_iv=31 defence_iv=31 special_attack_iv=31 special_defence_iv=31 speed_iv=31", class_124.field_1060),
        HIDDEN_ABIlITY("hidden_ability", "hiddenability", class_124.field_1076),
        ;

        /**
         * Lower-case key used in item id suffixes, overlay paths and tooltip keys. It is separate
         * from the enum's own name(), so renaming a constant leaves ids unchanged, but editing
         * this string changes them.
         */
        private final String name;
        /**
         * Space-separated key=value text, stored verbatim and returned by getData.
         */
        private final String data;
        private final class_124 tooltipFormat;

        Variant(String name, String data, class_124 tooltipFormat) {
            // A null or blank name or data, or a null format, throws while the enum initialises,
            // which leaves Variant unusable for every caller.
            this.name = Validate.notBlank(name);
            this.data = Validate.notBlank(data);
            this.tooltipFormat = Objects.requireNonNull(tooltipFormat);
        }

        public String getName() {
            return name;
        }

        public String getData() {
            return data;
        }

        /**
         * Appends the name field to a literal prefix; for example, MAX_IV gives
         * "cobblemon-special-fossils:item/overlays/max_ivs". The prefix is written out here rather
         * than taken from CobblemonSpecialFossils.MOD_ID.
         */
        public class_2960 getOverlayLocation() {
            return class_2960.method_60654("cobblemon-special-fossils:item/overlays/" + name);
        }

        public class_124 getTooltipFormat() {
            return tooltipFormat;
        }
    }

    /**
     * Each constant pairs a class_2960 item location with a list of loot-table strings and an
     * OriginMod; constants built with the three-argument origin form are variable. Only variable
     * items are expanded into FossilItemVariant records, so adding a variable constant here adds
     * seven more variant records to both getAllFossilItemVariants and its origin's
     * getFossilItemVariants result.
     */
    public enum FossilItem {
        OLD_AMBER(
                class_2960.method_60654("cobblemon:item/old_amber_fossil"),
                List.of(
                        "cobblemon:fossils/rare/old_amber_fossil",
                        "cobblemon:fossils/uncommon/prehistoric_oak_tree",
                        "cobblemon:fossils/uncommon/prehistoric_spruce_tree"
                ),
                OriginMod.COBBLEMON
        ),
        SAIL_FOSSIL(
                class_2960.method_60654("cobblemon:item/sail_fossil"),
                List.of(
                        "cobblemon:fossils/rare/sail_fossil",
                        "cobblemon:fossils/uncommon/prehistoric_eroded_pillar",
                        "cobblemon:fossils/uncommon/prehistoric_frozen_pond",
                        "cobblemon:fossils/uncommon/prehistoric_frozen_spike",
                        "cobblemon:fossils/uncommon/prehistoric_powdered_deposit",
                        "cobblemon:fossils/uncommon/prehistoric_spruce_tree"
                ),
                OriginMod.COBBLEMON
        ),
        CLAW_FOSSIL(
                class_2960.method_60654("cobblemon:item/claw_fossil"),
                List.of(
                        "cobblemon:fossils/rare/claw_fossil",
                        "cobblemon:fossils/uncommon/prehistoric_dripstone_oasis",
                        "cobblemon:fossils/uncommon/prehistoric_enhydro_agate",
                        "cobblemon:fossils/uncommon/prehistoric_frozen_spike",
                        "cobblemon:fossils/uncommon/prehistoric_mossy_pond",
                        "cobblemon:fossils/uncommon/prehistoric_preserved_skeleton",
                        "cobblemon:fossils/uncommon/prehistoric_submerged_impact",
                        "cobblemon:fossils/uncommon/prehistoric_submerged_spike",
                        "cobblemon:fossils/uncommon/prehistoric_underwater_fissure"
                ),
                OriginMod.COBBLEMON
        ),
        PLUME_FOSSIL(
                class_2960.method_60654("cobblemon:item/plume_fossil"),
                List.of(
                        "cobblemon:fossils/rare/plume_fossil",
                        "cobblemon:fossils/uncommon/prehistoric_birch_tree",
                        "cobblemon:fossils/uncommon/prehistoric_mossy_pond",
                        "cobblemon:fossils/uncommon/prehistoric_rooted_pit",
                        "cobblemon:fossils/uncommon/prehistoric_spruce_tree",
                        "cobblemon:fossils/uncommon/prehistoric_suspicious_mound"
                ),
                OriginMod.COBBLEMON
        ),

        FOSSILIZED_FISH(
                class_2960.method_60654("cobblemon:item/fossilized_fish"),
                List.of(
                        "cobblemon:fossils/rare/fish_fossil",
                        "cobblemon:fossils/uncommon/prehistoric_dripstone_oasis",
                        "cobblemon:fossils/uncommon/prehistoric_enhydro_agate",
                        "cobblemon:fossils/uncommon/prehistoric_frozen_spike",
                        "cobblemon:fossils/uncommon/prehistoric_hydrothermal_vents",
                        "cobblemon:fossils/uncommon/prehistoric_submerged_impact",
                        "cobblemon:fossils/uncommon/prehistoric_submerged_spike",
                        "cobblemon:fossils/uncommon/prehistoric_underwater_fissure",
                        "cobblemon:fossils/uncommon/prehistoric_vibrant_hydrothermal_vents"
                ),
                OriginMod.COBBLEMON
        ),
        FOSSILIZED_DINO(
                class_2960.method_60654("cobblemon:item/fossilized_dino"),
                List.of(
                        "cobblemon:fossils/rare/dino_fossil",
                        "cobblemon:fossils/uncommon/prehistoric_frozen_pond",
                        "cobblemon:fossils/uncommon/prehistoric_frozen_spike",
                        "cobblemon:fossils/uncommon/prehistoric_oak_tree",
                        "cobblemon:fossils/uncommon/prehistoric_powdered_deposit",
                        "cobblemon:fossils/uncommon/prehistoric_preserved_skeleton",
                        "cobblemon:fossils/uncommon/prehistoric_sandy_den"
                ),
                OriginMod.COBBLEMON
        ),
        FOSSILIZED_BIRD(
                class_2960.method_60654("cobblemon:item/fossilized_bird"),
                List.of(
                        "cobblemon:fossils/rare/bird_fossil",
                        "cobblemon:fossils/uncommon/prehistoric_birch_tree",
                        "cobblemon:fossils/uncommon/prehistoric_mossy_pond",
                        "cobblemon:fossils/uncommon/prehistoric_oak_tree",
                        "cobblemon:fossils/uncommon/prehistoric_powdered_deposit",
                        "cobblemon:fossils/uncommon/prehistoric_spruce_tree",
                        "cobblemon:fossils/uncommon/prehistoric_suspicious_mound"
                ),
                OriginMod.COBBLEMON
        ),
        SKULL_FOSSIL(
                class_2960.method_60654("cobblemon:item/skull_fossil"),
                List.of(
                        "cobblemon:fossils/rare/skull_fossil",
                        "cobblemon:fossils/uncommon/prehistoric_birch_tree",
                        "cobblemon:fossils/uncommon/prehistoric_mossy_pond",
                        "cobblemon:fossils/uncommon/prehistoric_mud_pit",
                        "cobblemon:fossils/uncommon/prehistoric_oak_tree",
                        "cobblemon:fossils/uncommon/prehistoric_sunscorched_remains",
                        "cobblemon:fossils/uncommon/prehistoric_suspicious_mound"
                ),
                OriginMod.COBBLEMON
        ),
        FOSSILIZED_DRAKE(
                class_2960.method_60654("cobblemon:item/fossilized_drake"),
                List.of(
                        "cobblemon:fossils/rare/drake_fossil",
                        "cobblemon:fossils/uncommon/prehistoric_birch_tree",
                        "cobblemon:fossils/uncommon/prehistoric_lush_den",
                        "cobblemon:fossils/uncommon/prehistoric_mud_pit",
                        "cobblemon:fossils/uncommon/prehistoric_rooted_pit",
                        "cobblemon:fossils/uncommon/prehistoric_sunscorched_den",
                        "cobblemon:fossils/uncommon/prehistoric_sunscorched_remains"
                ),
                OriginMod.COBBLEMON
        ),
        DOME_FOSSIL(
                class_2960.method_60654("cobblemon:item/dome_fossil"),
                List.of(
                        "cobblemon:fossils/rare/dome_fossil",
                        "cobblemon:fossils/uncommon/prehistoric_dripstone_oasis",
                        "cobblemon:fossils/uncommon/prehistoric_enhydro_agate",
                        "cobblemon:fossils/uncommon/prehistoric_hydrothermal_vents",
                        "cobblemon:fossils/uncommon/prehistoric_rooted_pit",
                        "cobblemon:fossils/uncommon/prehistoric_sunscorched_den",
                        "cobblemon:fossils/uncommon/prehistoric_suspicious_mound"
                ),
                OriginMod.COBBLEMON
        ),
        ROOT_FOSSIL(
                class_2960.method_60654("cobblemon:item/root_fossil"),
                List.of(
                        "cobblemon:fossils/rare/root_fossil",
                        "cobblemon:fossils/uncommon/prehistoric_hydrothermal_vents",
                        "cobblemon:fossils/uncommon/prehistoric_rooted_pit",
                        "cobblemon:fossils/uncommon/prehistoric_sandy_den",
                        "cobblemon:fossils/uncommon/prehistoric_submerged_impact",
                        "cobblemon:fossils/uncommon/prehistoric_submerged_spike",
                        "cobblemon:fossils/uncommon/prehistoric_sunscorched_remains",
                        "cobblemon:fossils/uncommon/prehistoric_underwater_fissure",
                        "cobblemon:fossils/uncommon/prehistoric_vibrant_hydrothermal_vents"
                ),
                OriginMod.COBBLEMON
        ),
        HELIX_FOSSIL(
                class_2960.method_60654("cobblemon:item/helix_fossil"),
                List.of(
                        "cobblemon:fossils/rare/helix_fossil",
                        "cobblemon:fossils/uncommon/prehistoric_dripstone_oasis",
                        "cobblemon:fossils/uncommon/prehistoric_enhydro_agate",
                        "cobblemon:fossils/uncommon/prehistoric_eroded_pillar",
                        "cobblemon:fossils/uncommon/prehistoric_preserved_skeleton",
                        "cobblemon:fossils/uncommon/prehistoric_sandy_den",
                        "cobblemon:fossils/uncommon/prehistoric_vibrant_hydrothermal_vents"
                ),
                OriginMod.COBBLEMON
        ),
        ARMOR_FOSSIL(
                class_2960.method_60654("cobblemon:item/armor_fossil"),
                List.of(
                        "cobblemon:fossils/rare/armor_fossil",
                        "cobblemon:fossils/uncommon/prehistoric_eroded_pillar",
                        "cobblemon:fossils/uncommon/prehistoric_lush_den",
                        "cobblemon:fossils/uncommon/prehistoric_mud_pit",
                        "cobblemon:fossils/uncommon/prehistoric_powdered_deposit",
                        "cobblemon:fossils/uncommon/prehistoric_sandy_den",
                        "cobblemon:fossils/uncommon/prehistoric_sunscorched_den"
                ),
                OriginMod.COBBLEMON
        ),
        COVER_FOSSIL(
                class_2960.method_60654("cobblemon:item/cover_fossil"),
                List.of(
                        "cobblemon:fossils/rare/cover_fossil",
                        "cobblemon:fossils/uncommon/prehistoric_frozen_pond",
                        "cobblemon:fossils/uncommon/prehistoric_hydrothermal_vents",
                        "cobblemon:fossils/uncommon/prehistoric_preserved_skeleton",
                        "cobblemon:fossils/uncommon/prehistoric_submerged_impact",
                        "cobblemon:fossils/uncommon/prehistoric_submerged_spike",
                        "cobblemon:fossils/uncommon/prehistoric_underwater_fissure",
                        "cobblemon:fossils/uncommon/prehistoric_vibrant_hydrothermal_vents"
                ),
                OriginMod.COBBLEMON
        ),
        JAW_FOSSIL(
                class_2960.method_60654("cobblemon:item/jaw_fossil"),
                List.of(
                        "cobblemon:fossils/rare/jaw_fossil",
                        "cobblemon:fossils/uncommon/prehistoric_eroded_pillar",
                        "cobblemon:fossils/uncommon/prehistoric_lush_den",
                        "cobblemon:fossils/uncommon/prehistoric_mud_pit",
                        "cobblemon:fossils/uncommon/prehistoric_sunscorched_den",
                        "cobblemon:fossils/uncommon/prehistoric_sunscorched_remains"
                ),
                OriginMod.COBBLEMON
        ),

        /**
         * Uses the four-argument constructor to be the only non-variable constant, so it gets no
         * variants and has no loot tables. It still appears in the item sets of the
         * COMPLETE_GALAR_FOSSILMON entries in fossilMons.
         */
        BONE(
                class_2960.method_60654("minecraft:item/bone"),
                List.of(),
                OriginMod.MINECRAFT,
                false
        ),
        ;

        /**
         * Every derived id comes from this value: getItemId, getNewItemId and getNewLocation all
         * read its method_12832 result.
         */
        private final class_2960 location;
        /**
         * False only for BONE; both variant getters skip items where it is false.
         */
        private final boolean isVariable;

        // Item id is the namespace plus the location path without its leading "item/" folder
        public String getItemId() {
            // split("/", 2) cuts at the first slash only, and reduce keeps the last piece. For
            // example, "item/old_amber_fossil" gives "old_amber_fossil" and "a/b/c" gives "b/c",
            // while a path with no slash comes back whole. split always returns at least one
            // element, so orElseThrow cannot fire.
            return String.format("%s:%s",
                    location.method_12836(),
                    Arrays.stream(location.method_12832().split("/", 2)).reduce((a, b) -> b).orElseThrow()
            );
        }

        /**
         * Trims the path in the same way as getItemId but uses CobblemonSpecialFossils.MOD_ID as
         * the namespace, so the item keeps its trimmed path name under this mod's namespace.
         * SpecialFossilItem.getItemId appends the variant suffix to this result.
         */
        public String getNewItemId() {
            return String.format("%s:%s", CobblemonSpecialFossils.MOD_ID, Arrays.stream(location.method_12832().split("/", 2)).reduce((a, b) -> b).orElseThrow());
        }

        public boolean isVariable() {
            return isVariable;
        }

        public class_2960 getLocation() {
            return location;
        }

        /**
         * Passes the untrimmed method_12832 value, so unlike getNewItemId the leading folder
         * stays; a path "item/sail_fossil" keeps its "item/" part under MOD_ID.
         */
        public class_2960 getNewLocation() {
            return class_2960.method_60655(CobblemonSpecialFossils.MOD_ID, location.method_12832());
        }

        /**
         * Not null-checked and stored as passed in; every constant shown supplies a List.of list,
         * and BONE's list is empty.
         */
        private final List<String> lootTables;
        private final OriginMod origin;

        /**
         * Fixes the origin to MINECRAFT while letting the caller choose isVariable.
         */
        FossilItem(class_2960 location, List<String> lootTables, boolean isVariable) {
            this(location, lootTables, OriginMod.MINECRAFT, isVariable);
        }

        /**
         * Fixes isVariable to true; every COBBLEMON constant is built through this form.
         */
        FossilItem(class_2960 location, List<String> lootTables, OriginMod origin) {
            this(location, lootTables, origin, true);
        }

        /**
         * Every other overload delegates here. Only location is null-checked; lootTables and
         * origin are kept exactly as given.
         */
        FossilItem(class_2960 location, List<String> lootTables, OriginMod origin, boolean isVariable) {
            this.location = Objects.requireNonNull(location);
            this.lootTables = lootTables;
            this.origin = origin;
            this.isVariable = isVariable;
        }

        /**
         * Defaults to a variable item with MINECRAFT as its origin.
         */
        FossilItem(class_2960 location, List<String> lootTables) {
            this(location, lootTables, OriginMod.MINECRAFT, true);
        }

        public List<String> getLootTables() {
            return lootTables;
        }

        public OriginMod getOrigin() {
            return origin;
        }
    }

    /**
     * Grouping key that getFossilMons compares by identity and getFossilItemVariants compares with
     * equals. An origin with no matching entries, such as ATM or LM, simply yields empty results
     * from both.
     */
    public enum OriginMod {
        MINECRAFT,
        COBBLEMON,
        COMPLETE_GALAR_FOSSILMON,
        ATM,
        LM,
    }

    // Every non-empty combination of variants
    private static final Set<ImmutableSet<Variant>> variantCombinations =
            Sets.powerSet(EnumSet.allOf(Variant.class)).stream()
                    .filter(x -> !x.isEmpty())
                    .map(Sets::immutableEnumSet)
                    .collect(Collectors.toUnmodifiableSet());

    /**
     * Pairs one FossilItem with one non-empty Variant set. As a record it is equal to another when
     * both components are equal, which is what lets the toUnmodifiableSet collectors above hold
     * each pair once. Validate.notEmpty throws for a null or empty set; variantCombinations never
     * produces one, because it filters out the empty subset.
     */
    public record FossilItemVariant(FossilItem fossilItem, Set<Variant> variantSet) {
        public FossilItemVariant {
            Objects.requireNonNull(fossilItem);
            Validate.notEmpty(variantSet);
        }

        /**
         * Sorting by enum order makes the suffix independent of the set's iteration order. Both
         * {HIDDEN_ABIlITY, SHINY} and {SHINY, HIDDEN_ABIlITY} give "shiny_hidden_ability", and the
         * full set gives "shiny_max_ivs_hidden_ability".
         */
        public String getVariantCombinationSuffix() {
            return variantSet.stream()
                    .sorted()
                    .map(Variant::getName)
                    .collect(Collectors.joining("_"));
        }
    }

    /**
     * One species entry: its name, origin, the FossilItem values listed for it and a class_2960
     * location. Several entries list two items, and the four COMPLETE_GALAR_FOSSILMON entries each
     * pair a fossil with BONE.
     */
    public record FossilMon(
            String species,
            OriginMod originMod,
            ImmutableSet<FossilItem> items,
            class_2960 location
    ) {
        /**
         * A blank species, a null origin or location, or a null or empty item set throws here, so
         * one bad entry in fossilMons makes Repository's static initialisation fail.
         */
        public FossilMon {
            Validate.notBlank(species);
            Objects.requireNonNull(originMod);
            Validate.notEmpty(items);
            Objects.requireNonNull(location);
        }

        /**
         * Same rewrite as FossilItem.getNewLocation: the method_12832 value is kept unchanged and
         * only the namespace becomes MOD_ID.
         */
        public class_2960 getNewLocation() {
            return class_2960.method_60655(CobblemonSpecialFossils.MOD_ID, location.method_12832());
        }
    }

    /**
     * Static fields initialise in textual order, so this list is built after variantCombinations,
     * and neither depends on the other. Each item set is an immutable enum set whose iteration
     * follows FossilItem declaration order whatever the argument order. For example, arctovish
     * iterates FOSSILIZED_FISH before FOSSILIZED_DINO.
     */
    private static final List<FossilMon> fossilMons = List.of(
            new FossilMon("aerodactyl", OriginMod.COBBLEMON, Sets.immutableEnumSet(FossilItem.OLD_AMBER), class_2960.method_60654("cobblemon:fossils/aerodactyl")),
            new FossilMon("amaura", OriginMod.COBBLEMON, Sets.immutableEnumSet(FossilItem.SAIL_FOSSIL), class_2960.method_60654("cobblemon:fossils/amaura")),
            new FossilMon("anorith", OriginMod.COBBLEMON, Sets.immutableEnumSet(FossilItem.CLAW_FOSSIL), class_2960.method_60654("cobblemon:fossils/anorith")),
            new FossilMon("archen", OriginMod.COBBLEMON, Sets.immutableEnumSet(FossilItem.PLUME_FOSSIL), class_2960.method_60654("cobblemon:fossils/archen")),
            new FossilMon("arctovish", OriginMod.COBBLEMON, Sets.immutableEnumSet(FossilItem.FOSSILIZED_FISH, FossilItem.FOSSILIZED_DINO), class_2960.method_60654("cobblemon:fossils/arctovish")),
            new FossilMon("arctozolt", OriginMod.COBBLEMON, Sets.immutableEnumSet(FossilItem.FOSSILIZED_BIRD, FossilItem.FOSSILIZED_DINO), class_2960.method_60654("cobblemon:fossils/arctozolt")),
            new FossilMon("cranidos", OriginMod.COBBLEMON, Sets.immutableEnumSet(FossilItem.SKULL_FOSSIL), class_2960.method_60654("cobblemon:fossils/cranidos")),
            new FossilMon("dracovish", OriginMod.COBBLEMON, Sets.immutableEnumSet(FossilItem.FOSSILIZED_FISH, FossilItem.FOSSILIZED_DRAKE), class_2960.method_60654("cobblemon:fossils/dracovish")),
            new FossilMon("dracozolt", OriginMod.COBBLEMON, Sets.immutableEnumSet(FossilItem.FOSSILIZED_BIRD, FossilItem.FOSSILIZED_DRAKE), class_2960.method_60654("cobblemon:fossils/dracozolt")),
            new FossilMon("kabuto", OriginMod.COBBLEMON, Sets.immutableEnumSet(FossilItem.DOME_FOSSIL), class_2960.method_60654("cobblemon:fossils/kabuto")),
            new FossilMon("lileep", OriginMod.COBBLEMON, Sets.immutableEnumSet(FossilItem.ROOT_FOSSIL), class_2960.method_60654("cobblemon:fossils/lileep")),
            new FossilMon("omanyte", OriginMod.COBBLEMON, Sets.immutableEnumSet(FossilItem.HELIX_FOSSIL), class_2960.method_60654("cobblemon:fossils/omanyte")),
            new FossilMon("shieldon", OriginMod.COBBLEMON, Sets.immutableEnumSet(FossilItem.ARMOR_FOSSIL), class_2960.method_60654("cobblemon:fossils/shieldon")),
            new FossilMon("tirtouga", OriginMod.COBBLEMON, Sets.immutableEnumSet(FossilItem.COVER_FOSSIL), class_2960.method_60654("cobblemon:fossils/tirtouga")),
            new FossilMon("tyrunt", OriginMod.COBBLEMON, Sets.immutableEnumSet(FossilItem.JAW_FOSSIL), class_2960.method_60654("cobblemon:fossils/tyrunt")),
            new FossilMon("arctoplesio", OriginMod.COMPLETE_GALAR_FOSSILMON, Sets.immutableEnumSet(FossilItem.FOSSILIZED_DINO, FossilItem.BONE), class_2960.method_60654("cobblemon:fossils/arctoplesio")),
            new FossilMon("dracocerato", OriginMod.COMPLETE_GALAR_FOSSILMON, Sets.immutableEnumSet(FossilItem.FOSSILIZED_DRAKE, FossilItem.BONE), class_2960.method_60654("cobblemon:fossils/dracocerato")),
            new FossilMon("dunkleovish", OriginMod.COMPLETE_GALAR_FOSSILMON, Sets.immutableEnumSet(FossilItem.FOSSILIZED_FISH, FossilItem.BONE), class_2960.method_60654("cobblemon:fossils/dunkleovish")),
            new FossilMon("raptorzolt", OriginMod.COMPLETE_GALAR_FOSSILMON, Sets.immutableEnumSet(FossilItem.FOSSILIZED_BIRD, FossilItem.BONE), class_2960.method_60654("cobblemon:fossils/raptorzolt"))
    );
}
