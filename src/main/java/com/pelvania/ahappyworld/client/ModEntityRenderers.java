/*
 * Pairs six entity types from ModEntities with their renderer constructors during client setup.
 * The handler is static, sits on the mod event bus for the client side only, and makes every pair
 * inside one enqueueWork task that ends with a console line.
 */
package com.pelvania.ahappyworld.client;

import com.pelvania.ahappyworld.client.renderer.ISEEYOUChaserRenderer;
import com.pelvania.ahappyworld.client.renderer.ISEEYOUMirrorRenderer;
import com.pelvania.ahappyworld.client.renderer.LostOneRenderer;
import com.pelvania.ahappyworld.client.renderer.StaticColorfulBlockRenderer;
import com.pelvania.ahappyworld.client.renderer.UnhappyRenderer;
import com.pelvania.ahappyworld.client.renderer.WatcherRenderer;
import com.pelvania.ahappyworld.registry.ModEntities;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@OnlyIn(Dist.CLIENT) // Sadece client'ta çalışacak
@Mod.EventBusSubscriber(
        modid = "ahappyworld",
        bus = Mod.EventBusSubscriber.Bus.MOD,
        value = Dist.CLIENT
)
public class ModEntityRenderers {

    /**
     * Each pair passes EntityRenderers.m_174036_ the type taken from .get() and a constructor
     * reference that serves as the renderer factory. An entity type added to ModEntities gets no
     * renderer from this class unless a matching pair is added to the task.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs the registration on the main thread after parallel setup, once
        // ModEntities values resolve.
        event.enqueueWork(() -> {
            // WATCHER Renderer Kaydı
            EntityRenderers.m_174036_(
                    ModEntities.WATCHER.get(),
                    WatcherRenderer::new
            );

            // UNHAPPY Renderer Kaydı
            EntityRenderers.m_174036_(
                    ModEntities.UNHAPPY.get(),
                    UnhappyRenderer::new
            );

            // STATIC COLORFUL BLOCK Renderer Kaydı
            EntityRenderers.m_174036_(
                    ModEntities.STATIC_COLORFUL_BLOCK.get(),
                    StaticColorfulBlockRenderer::new
            );

            // LOST ONE Renderer Kaydı
            EntityRenderers.m_174036_(
                    ModEntities.LOST_ONE.get(),
                    LostOneRenderer::new
            );

            // ISEEYOU CHASER Renderer Kaydı
            EntityRenderers.m_174036_(
                    ModEntities.ISEEYOU_CHASER.get(),
                    ISEEYOUChaserRenderer::new
            );

            // ISEEYOU MIRROR Renderer Kaydı
            EntityRenderers.m_174036_(
                    ModEntities.ISEEYOU_MIRROR.get(),
                    ISEEYOUMirrorRenderer::new
            );

            // Printed only after all six calls return, so it does not appear if any .get() or
            // registration call throws.
            System.out.println("[AHappyWorld] Entity renderers registered!");
        });
    }
}
