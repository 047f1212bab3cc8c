// Stand-in for FML: what the game hands each mod's constructor.
package net.neoforged.fml;

public class ModContainer {
}
