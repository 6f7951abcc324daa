// Stand-in for the game's network side.
package net.minecraft;

public enum class_2598 {
    field_11942
}
