/*
 * Registers three items: block items for the two ModBlocks entries and the unhappy mask, all in
 * the ahappyworld namespace, added once register is given the event bus.
 */
package com.pelvania.ahappyworld.registry;

import com.pelvania.ahappyworld.item.UnhappyMaskItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "ahappyworld");

    /**
     * ModBlocks.THISLOOKSLIKEOLD_PORTAL.get() runs inside the supplier, at item registration time.
     * This relies on Forge registering blocks before items, and it would fail if called when the
     * class loads.
     */
    public static final RegistryObject<Item> THISLOOKSLIKEOLD_PORTAL = ITEMS.register("thislookslikeold_portal", () ->
            new BlockItem(ModBlocks.THISLOOKSLIKEOLD_PORTAL.get(), new Item.Properties())
    );


    public static final RegistryObject<Item> FORGOTTEN_RETURN_BLOCK_ITEM =
            ITEMS.register("forgotten_return_block", () ->
                    new BlockItem(ModBlocks.FORGOTTEN_RETURN_BLOCK.get(), new Item.Properties()));

    /**
     * UnhappyMaskItem's no-argument constructor sets the helmet type, the anonymous material and a
     * Properties value, so no arguments are needed here.
     */
    public static final RegistryObject<Item> UNHAPPY_MASK =
            ITEMS.register("unhappy_mask", UnhappyMaskItem::new);

        public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }
}
