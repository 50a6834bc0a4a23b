// Stand-in for Minecraft's NBT Tag: the common type of compounds and lists.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_COMPOUND = 10;
}
