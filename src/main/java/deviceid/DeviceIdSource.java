package deviceid;

/**
 * The source a device identifier was read from; DeviceIdProvider starts from IMEI.
 */
public enum DeviceIdSource {
  IMEI
}
