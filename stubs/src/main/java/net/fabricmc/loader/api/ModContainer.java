// Stand-in for Fabric Loader's net.fabricmc.loader.api.ModContainer: a loaded mod.
package net.fabricmc.loader.api;

public interface ModContainer {
}
