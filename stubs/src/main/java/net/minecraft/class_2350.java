// Stand-in for Minecraft 1.21.1 net.minecraft.util.math.Direction (class_2350); only its Axis is used.
package net.minecraft;

public enum class_2350 {
    ;

    public enum class_2351 implements class_3542 {
        field_11048("x"), field_11052("y"), field_11051("z");

        private final String name;

        class_2351(String name) {
            this.name = name;
        }

        public String method_15434() {
            return name;
        }
    }
}
