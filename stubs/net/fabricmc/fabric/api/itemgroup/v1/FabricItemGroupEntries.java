// Stand-in for FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public record FabricItemGroupEntries(List<class_1799> stacks) {
    /**
     * Adds to one list only, unlike Fabric, which also fills the search tab.
     */
    public void method_45421(class_1792 item) {
        stacks.add(item.method_7854());
    }
}
