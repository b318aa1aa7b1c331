// Stand-in for Minecraft 1.21.1 net.minecraft.command.argument.ItemStackArgument (class_2290).
package net.minecraft;

public record class_2290(class_6880<class_1792> item) {
    public class_1799 method_9781(int count, boolean checkOverstack) {
        // The checkOverstack flag is ignored; Minecraft throws when it is set and the count
        // exceeds the item's maximum stack size.
        return new class_1799(item, count);
    }
}
