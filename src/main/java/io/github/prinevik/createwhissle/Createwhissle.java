/*
 * Mod entry point: it declares deferred registers for one item and one creative tab and attaches
 * them to the mod event bus in the constructor. It also registers the client config and queues
 * network setup. The tab's icon and contents both reach the silencer item through its registry
 * object, so the tab depends on the item register being attached too.
 */
package io.github.prinevik.createwhissle;

import com.mojang.logging.LogUtils;

import io.github.prinevik.createwhissle.item.SteamEngineSilencerItem;
import io.github.prinevik.createwhissle.network.ModNetworking;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(Createwhissle.MODID)
public class Createwhissle {
    public static final String MODID = "createwhissle";
    private static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);

    public static final RegistryObject<Item> STEAM_ENGINE_SILENCER = ITEMS.register("steam_engine_silencer",
        () -> new SteamEngineSilencerItem(new Item.Properties().m_41503_(64)));

    /**
     * The item is looked up with get() inside lambdas rather than when these static fields
     * initialise, because the registry object holds no item until registration has run.
     */
    public static final RegistryObject<CreativeModeTab> MAIN_TAB = CREATIVE_MODE_TABS.register("main_tab", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.createwhissle"))
            .m_257737_(() -> STEAM_ENGINE_SILENCER.get().m_7968_())
            .m_257501_((parameters, output) -> {
                output.m_246326_(STEAM_ENGINE_SILENCER.get());
            })
            .m_257652_());

    public Createwhissle() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::commonSetup);
        // Both registers must be attached to the mod bus here, during construction; otherwise
        // their entries are never registered and the RegistryObject fields never resolve.
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        MinecraftForge.EVENT_BUS.register(this);

        // As a CLIENT config it is loaded only on the client side, which is also the only side
        // that reads the multiplier.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.CLIENT_SPEC);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork defers ModNetworking::register to the main thread after the parallel setup
        // phase, instead of running it on the setup worker thread.
        event.enqueueWork(ModNetworking::register);
        LOGGER.info("Create Whissle initialized successfully.");
    }
}
