// Stand-in for Minecraft 1.21.1 net.minecraft.structure.rule.RuleTest (class_3825).
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_3825 {
    JsonObject toJson();
}
