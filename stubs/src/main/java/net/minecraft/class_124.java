// Stand-in for Minecraft 1.21.1 net.minecraft.util.Formatting (class_124): chat colours with their RGB.
package net.minecraft;

/**
 * toString gives the constant's name here, not Minecraft's section-sign code string.
 */
public enum class_124 {
    field_1060("green", 0x55FF55),
    field_1061("red", 0xFF5555),
    field_1075("aqua", 0x55FFFF),
    field_1076("light_purple", 0xFF55FF);

    private final String name;
    private final Integer color;

    class_124(String name, Integer color) {
        this.name = name;
        this.color = color;
    }

    public Integer method_532() {
        return color;
    }

    public String method_537() {
        return name;
    }
}
