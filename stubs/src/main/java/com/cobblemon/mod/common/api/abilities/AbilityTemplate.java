// Stand-in for Cobblemon's com.cobblemon.mod.common.api.abilities.AbilityTemplate: an ability by name.
package com.cobblemon.mod.common.api.abilities;

public record AbilityTemplate(String name) {
}
