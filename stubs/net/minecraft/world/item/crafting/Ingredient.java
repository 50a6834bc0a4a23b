// Stand-in for Minecraft's Ingredient: which items a recipe slot accepts.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(new ItemLike[0]);

    private final ItemLike[] items;

    private Ingredient(ItemLike[] items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(items);
    }

    @Override
    public boolean test(ItemStack stack) {
        // With no items, this matches nothing; Minecraft's empty ingredient matches empty stacks.
        return Arrays.stream(items).anyMatch(i -> !stack.isEmpty() && i.asItem() == stack.m_41720_());
    }
}
