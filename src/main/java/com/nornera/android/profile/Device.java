package com.nornera.android.profile;

/** The same as {@link DeviceProfile}. */
public final class Device extends DeviceProfile
{
}
