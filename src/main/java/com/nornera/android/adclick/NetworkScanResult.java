/*
 * Captures one Wi-Fi scan entry as a JSON-annotated model with short field names. It lower-cases
 * the BSSID and can keep the scan's boot-relative timestamp, which getTimestampMillis turns into
 * wall-clock time. No constructor sets the connected flag, so it stays false until setConnected is
 * called.
 */
package com.nornera.android.adclick;

import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.nornera.android.models.util.JsonModel;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class NetworkScanResult extends JsonModel {

  @JsonModel.JsonField(name = "sid")
  private String ssid;

  @JsonModel.JsonField(name = "bid")
  private String bssid;

  @JsonModel.JsonField(name = "cp")
  private String capabilities;

  @JsonModel.JsonField(name = "lv")
  private int level;

  @JsonModel.JsonField(name = "fr")
  private int frequency;

  @JsonField(name = "con")
  private boolean connected;

  /**
   * Microseconds since boot, as reported by ScanResult. It is null when built with the string
   * constructor or on platforms before API 17.
   */
  @VisibleForTesting
  protected Long timestamp;

  public NetworkScanResult() {
  }

  public NetworkScanResult(ScanResult scanResult) {
    this(scanResult.SSID, scanResult.BSSID, scanResult.capabilities, scanResult.level, scanResult.frequency);
    // ScanResult.timestamp exists only from API 17, so older devices leave the timestamp null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      timestamp = scanResult.timestamp;
    }
  }

  public NetworkScanResult(@Nullable String ssid, @Nullable String bssid, @Nullable String capabilities, int level, int frequency) {
    this.ssid = ssid;
    // Lower-casing with Locale.US avoids locale-specific case rules and makes equals and hashCode
    // treat upper- and lower-case forms of one BSSID as equal.
    this.bssid = bssid == null ? null : bssid.toLowerCase(Locale.US);
    this.capabilities = capabilities;
    this.level = level;
    this.frequency = frequency;
  }

  @Nullable
  public String getSsid() {
    return ssid;
  }

  @Nullable
  public String getBssid() {
    return bssid;
  }

  @Nullable
  public String getCapabilities() {
    return capabilities;
  }

  public int getLevel() {
    return level;
  }

  public int getFrequency() {
    return frequency;
  }

  public boolean isConnected() {
    return connected;
  }

  public void setConnected(boolean connected) {
    this.connected = connected;
  }

  public boolean hasTimestamp() {
    return timestamp != null;
  }

  @Nullable
  public Long getTimestampMillis() {
    Long timeStampMillis;
    if (timestamp == null) {
      timeStampMillis = null;
    } else {
      // Wall-clock now minus uptime now gives the boot time, and the scan's uptime is added to it.
      // Example: 1,000,000 ms now, 50,000 ms uptime and a 40,000,000 µs timestamp give 990,000 ms,
      // ten seconds ago. The result can shift slightly between calls.
      timeStampMillis = System.currentTimeMillis() - SystemClock.elapsedRealtime() + TimeUnit.MICROSECONDS.toMillis(timestamp);
    }
    return timeStampMillis;
  }

  /**
   * Compares every field, including connected and the raw timestamp, so the same access point seen
   * in two scans, or with a different connection state, is not equal.
   */
  @Override
  @SuppressWarnings("SimplifiableIfStatement")
  public boolean equals(Object o) {
    boolean equals;
    if (this == o) {
      equals = true;
    } else if (o == null || getClass() != o.getClass()) {
      equals = false;
    } else {
      NetworkScanResult that = (NetworkScanResult) o;
      if (level != that.level) {
        equals = false;
      } else if (frequency != that.frequency) {
        equals = false;
      } else if (connected != that.connected) {
        equals = false;
      } else if (ssid != null ? !ssid.equals(that.ssid) : that.ssid != null) {
        equals = false;
      } else if (bssid != null ? !bssid.equals(that.bssid) : that.bssid != null) {
        equals = false;
      } else if (capabilities != null ? !capabilities.equals(that.capabilities) : that.capabilities != null) {
        equals = false;
      } else {
        equals = timestamp != null ? timestamp.equals(that.timestamp) : that.timestamp == null;
      }
    }
    return equals;
  }

  /**
   * Uses the same seven fields as equals, which keeps the two consistent.
   */
  @Override
  public int hashCode() {
    int result = ssid != null ? ssid.hashCode() : 0;
    result = 31 * result + (bssid != null ? bssid.hashCode() : 0);
    result = 31 * result + (capabilities != null ? capabilities.hashCode() : 0);
    result = 31 * result + level;
    result = 31 * result + frequency;
    result = 31 * result + (connected ? 1 : 0);
    result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("NetworkScanResult{");
    sb.append("ssid='").append(ssid).append('\'');
    sb.append(", bssid='").append(bssid).append('\'');
    sb.append(", capabilities='").append(capabilities).append('\'');
    sb.append(", level=").append(level);
    sb.append(", frequency=").append(frequency);
    sb.append(", connected=").append(connected);
    sb.append(", timestamp=").append(timestamp);
    sb.append('}');
    return sb.toString();
  }

}
