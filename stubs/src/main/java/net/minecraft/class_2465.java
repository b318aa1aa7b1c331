// Stand-in for Minecraft 1.21.1 net.minecraft.block.PillarBlock (class_2465): a block with an axis.
package net.minecraft;

import java.util.List;

public class class_2465 extends class_2248 {
    public static final class_2754<class_2350.class_2351> field_11459 = class_2754.method_11850("axis", class_2350.class_2351.class);

    public class_2465(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11459, class_2350.class_2351.field_11052));
    }

    @Override
    protected void method_9515(List<class_2769<?>> builder) {
        builder.add(field_11459);
    }
}
