// Stand-in for SoundEvents.
package net.minecraft;

public enum class_3417 { field_14970, field_15119, field_15152 }
