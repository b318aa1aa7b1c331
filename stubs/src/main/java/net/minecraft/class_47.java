// Stand-in for Minecraft 1.21.1 net.minecraft.loot.context.LootContext (class_47): parameters and
// random of one roll.
package net.minecraft;

public class class_47 {
    private final class_8567 parameters;
    private final class_5819 random;

    public class_47(class_8567 parameters, class_5819 random) {
        this.parameters = parameters;
        this.random = random;
    }

    public <T> T method_296(class_169<T> parameter) {
        return parameters.method_51868(parameter);
    }

    public class_5819 method_294() {
        return random;
    }
}
