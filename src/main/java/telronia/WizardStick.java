/*
 * Registers one item and one projectile entity type, both under the id path "telronia", then adds
 * the item to the class_7706.field_40202 tab when onInitialize runs. The item is built in the
 * static block through registerItem, which puts the registry key into the settings before the
 * factory constructs the item. The entity type is registered by a static field initializer, and
 * static code runs in text order, so the item is registered first. Both registrations finish at
 * class load, before onInitialize and before WizardStickClient reads WIZARD_STICK_ENTITY_TYPE.
 */
package telronia;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import telronia.entity.WizardStickProjectileEntity;
import telronia.item.WizardStickItem;

public class WizardStick implements ModInitializer {
    public static final String MOD_ID = "wizard-stick-7rcim7hw";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static final class_1792 WIZARD_STICK_ITEM;

    static {
        // The item and the entity type reuse this path, but their keys belong to the two different
        // registries class_7924.field_41197 and class_7924.field_41266.
        class_2960 itemId = class_2960.method_60655(MOD_ID,"telronia");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
        // The settings already carry itemKey, and registerItem applies the same key again before
        // it calls WizardStickItem::new.
        WIZARD_STICK_ITEM = registerItem(itemKey, WizardStickItem::new, new class_1792.class_1793().method_63686(itemKey).method_7889(1));
    }

    /**
     * This is a separate constant because the same key is passed both to the registry call and to
     * build().
     */
    public static final class_5321<class_1299<?>> WIZARD_STICK_ENTITY_TYPE_KEY = class_5321.method_29179(
            class_7924.field_41266,
            class_2960.method_60655(MOD_ID,"telronia")
    );

    /**
     * WizardStickProjectileEntity::new resolves to the (type, world) constructor, and the entity
     * box is 0.25 by 0.25.
     */
    public static final class_1299<WizardStickProjectileEntity> WIZARD_STICK_ENTITY_TYPE = class_2378.method_39197(
            class_7923.field_41177,
            WIZARD_STICK_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder.<WizardStickProjectileEntity>create(class_1311.field_17715, WizardStickProjectileEntity::new)
                    .dimensions(class_4048.method_18385(0.25f, 0.25f))
                    .trackRangeBlocks(10)
                    .trackedUpdateRate(10)
                    .build(WIZARD_STICK_ENTITY_TYPE_KEY));

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Wizard Stick Mod!");
        // The listener only works because WIZARD_STICK_ITEM was already registered by the static
        // block.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(WIZARD_STICK_ITEM);
        });
    }

    /**
     * This is generic so callers get the concrete item subclass back. It applies the key, builds
     * the item from those settings and returns what the registry call returns.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        settings = settings.method_63686(key);
        T item = factory.apply(settings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
