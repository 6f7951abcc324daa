// Stand-in for the game's packet type: a side and an id.
package net.minecraft;

public record class_9145<T>(class_2598 side, class_2960 id) {
}
