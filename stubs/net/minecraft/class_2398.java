// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public enum class_2398 {
	field_29644, field_23956
}
