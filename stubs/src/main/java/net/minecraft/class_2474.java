// Stand-in for Minecraft 1.21.1 net.minecraft.data.server.tag.TagProvider (class_2474): a provider that
// fills tags.
package net.minecraft;

public abstract class class_2474<T> implements class_2405 {
    protected abstract void method_10514(class_7225.class_7874 registries);
}
