// Stand-in for Minecraft 1.21.1 net.minecraft.resource.ResourcePackManager (class_3283): the packs the
// server knows and those enabled.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_3283 {
    private final List<String> enabled = new ArrayList<>();

    public class_3283(Collection<String> enabled) {
        this.enabled.addAll(enabled);
    }

    public void method_14445() {
    }

    public Collection<String> method_29210() {
        return List.copyOf(enabled);
    }

    public void setEnabled(Collection<String> ids) {
        enabled.clear();
        enabled.addAll(ids);
    }
}
