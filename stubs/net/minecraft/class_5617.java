// Stand-in for EntityRendererFactory and its Context.
package net.minecraft;

public interface class_5617 {
    Object method_32107(class_5618 context);

    final class class_5618 {
    }
}
