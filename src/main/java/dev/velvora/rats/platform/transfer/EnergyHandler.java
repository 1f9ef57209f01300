/*
 * Contract for storing, receiving and extracting integer energy amounts, with simulation and
 * direction flags.
 */
package dev.velvora.rats.platform.transfer;

/** Minimal energy I/O. */
public interface EnergyHandler {
    int receiveEnergy(int maxReceive, boolean simulate);
    int extractEnergy(int maxExtract, boolean simulate);
    int getEnergyStored();
    int getMaxEnergyStored();
    boolean canExtract();
    boolean canReceive();
}
