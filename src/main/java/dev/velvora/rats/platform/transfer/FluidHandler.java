package dev.velvora.rats.platform.transfer;

/** Minimal fluid I/O in millibuckets; both return what was (or would be) moved. */
public interface FluidHandler {
    int fill(FluidStack resource, FluidAction action);
    /** Drains the first fluid held. */
    FluidStack drain(int maxDrain, FluidAction action);

    enum FluidAction { SIMULATE, EXECUTE }
}
