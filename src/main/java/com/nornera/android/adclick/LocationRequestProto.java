/*
 * Defines one protocol buffers message type of 29 fields and an enum of three location permission
 * levels, and builds the descriptor both depend on. Parsing runs through PARSER into a private
 * constructor, which reads tag after tag, stores each value and sets a has-bit in bitField0_. The
 * immutable LocationRequest answers has/get calls from those bits and fields, and
 * writeTo/getSerializedSize encode only the present fields in field-number order.
 * LocationRequestBuilder collects values under its own bit layout, which buildPartial translates
 * into the message's layout. The static block at the end of the outer class must finish before any
 * descriptor or reflective field access is used.
 */
package com.nornera.android.adclick;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.nornera.android.adclick.ApMeasureProto.ApMeasure;
import com.nornera.android.adclick.ApMeasureProto.ApMeasureOrBuilder;
import com.nornera.android.adclick.LocationPointProto.LocationPoint;
import com.nornera.android.adclick.LocationPointProto.LocationPointOrBuilder;
import com.nornera.android.adclick.UserDataProto.UserData;
import com.nornera.android.adclick.UserDataProto.UserDataOrBuilder;
import com.nornera.android.adclick.VectorProto.Vector;
import com.nornera.android.adclick.VectorProto.VectorOrBuilder;

import java.io.IOException;
import java.util.List;

/**
 * Holds the enum, the message and its builder, and the file descriptor and accessor table they
 * share; getDescriptor and every descriptor-based lookup read the static fields set by the
 * initializer at the bottom.
 */
public final class LocationRequestProto {
  /**
   * Protobuf enum {@code messages.location.LocationPermission}
   */
  public enum LocationPermission
      implements ProtocolMessageEnum {
    /**
     * <code>NONE = 0;</code>
     */
    NONE(0, 0),
    /**
     * <code>COARSE = 1;</code>
     */
    COARSE(1, 1),
    /**
     * <code>FINE = 2;</code>
     */
    FINE(2, 2),
    ;


    /**
     * Returns the wire number; for the three constants it equals the declaration index, so NONE is
     * 0, COARSE 1 and FINE 2.
     */
    public final int getNumber() { return value; }

    /**
     * Maps a wire number to a constant and returns null for any other value, such as 3; the
     * parsing constructor takes that null as its cue to keep the raw number in the unknown-field
     * set rather than drop it.
     */
    public static LocationPermission forNumber(int value) {
      switch (value) {
        case 0: return NONE;
        case 1: return COARSE;
        case 2: return FINE;
        default: return null;
      }
    }

    /**
     * Lookup object the protobuf library uses to turn numbers into constants; it delegates to
     * forNumber, so unknown numbers also give null here.
     */
    private static Internal.EnumLiteMap<LocationPermission>
        internalValueMap =
          new Internal.EnumLiteMap<LocationPermission>() {
            public LocationPermission findValueByNumber(int number) {
              return LocationPermission.forNumber(number);
            }
          };

    /**
     * Picks the value descriptor by index, the position in the descriptor's value list, not by
     * wire number; the two match for these constants but would not if numbers skipped values.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    /**
     * The enum is the first enum type of the file descriptor, so this only works after the outer
     * class's static initializer has run.
     */
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return LocationRequestProto.getDescriptor().getEnumTypes().get(0);
    }

    private static final LocationPermission[] VALUES = values();

    /**
     * Position of the constant in the descriptor's value list, used by getValueDescriptor.
     */
    private final int index;
    /**
     * Number written on the wire and returned by getNumber.
     */
    private final int value;

    private LocationPermission(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * Protobuf type {@code messages.location.LocationRequest}
   */
  public static final class LocationRequest extends
      GeneratedMessage implements LocationRequestOrBuilder {
    // Use LocationRequest.newBuilder() to construct.
    private LocationRequest(GeneratedMessage.Builder<?> builder) {
      // Takes the unknown fields gathered by the builder so they are written back out by writeTo.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create the default instance; every has-bit is zero and field values stay unset
     * until the static block calls initFields.
     */
    private LocationRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty message: no has-bit set, strings empty, nested messages at their own defaults;
     * mergeLocationRequest compares against it by identity.
     */
    private static final LocationRequest defaultInstance;
    public static LocationRequest getDefaultInstance() {
      return defaultInstance;
    }

    public LocationRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Keeps every tag the parse switch does not match, plus LocationPermission numbers that
     * forNumber rejects, so they survive a parse-and-write round trip.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads a whole message from the stream. Each tag is fieldNumber << 3 | wireType, so the
     * switch matches whole tags: 10 is field 1 length-delimited, 17 is field 2 as a fixed 64-bit
     * value. When a field repeats, a scalar keeps its last value, apMeasure appends and a nested
     * message is merged with the earlier one.
     */
    private LocationRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults must be in place first, so any field absent from the input reads as its default
      // value and not as null.
      initFields();
      // Local flag whose only bit, 0x8, records that apMeasure_ now points to a fresh ArrayList
      // owned by this message rather than the shared empty list.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which the first case turns into the end of
          // the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Stores a tag this switch does not know in unknownFields; it returns false on an
              // end-group tag, which also ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is retail id (field 1, wire type 2); the bytes are kept as a ByteString and
            // are not turned into a Java String here.
            case 10: {
              ByteString bs = input.readBytes();
              // 0x10 is the message's has-bit for retail id; the builder uses 0x20 for the same
              // field, so bit values must not be copied between the two classes.
              bitField0_ |= 0x00000010;
              retailId_ = bs;
              break;
            }
            // Tag 17 is field 2 read as a fixed eight-byte double; a second occurrence overwrites
            // the first.
            case 17: {
              bitField0_ |= 0x00000040;
              longitude_ = input.readDouble();
              break;
            }
            // Tag 25 = 3 << 3 | 1, the latitude double, has-bit 0x80.
            case 25: {
              bitField0_ |= 0x00000080;
              latitude_ = input.readDouble();
              break;
            }
            case 34: {
              // The first apMeasure entry swaps the shared empty list for a new ArrayList; later
              // entries append, so wire order is kept.
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                apMeasure_ = new java.util.ArrayList<ApMeasure>();
                mutable_bitField0_ |= 0x00000008;
              }
              apMeasure_.add(input.readMessage(ApMeasure.PARSER, extensionRegistry));
              break;
            }
            // Tag 42 is field 5, user data. If it appeared before, the earlier value is turned
            // into a builder and the new one merged in, so fields from both occurrences combine
            // and the later ones win.
            case 42: {
              UserData.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = userData_.toBuilder();
              }
              userData_ = input.readMessage(UserData.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeUserData(userData_);
                userData_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 50: {
              // Tag 50 is field 6; a repeated occurrence merges into the earlier position the same
              // way as user data, under has-bit 0x200000.
              LocationPoint.LocationPointBuilder subBuilder = null;
              if (((bitField0_ & 0x00200000) == 0x00200000)) {
                subBuilder = localUserPosition_.toBuilder();
              }
              localUserPosition_ = input.readMessage(LocationPoint.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeLocationPoint(localUserPosition_);
                localUserPosition_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00200000;
              break;
            }
            case 58: {
              // Tag 58 is field 7, merged on repeat like the other nested messages, under has-bit
              // 0x400000.
              LocationPoint.LocationPointBuilder subBuilder = null;
              if (((bitField0_ & 0x00400000) == 0x00400000)) {
                subBuilder = globalDeadreckoningPosition_.toBuilder();
              }
              globalDeadreckoningPosition_ = input.readMessage(LocationPoint.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeLocationPoint(globalDeadreckoningPosition_);
                globalDeadreckoningPosition_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00400000;
              break;
            }
            // Tag 64 is field 8 as a varint int64; a negative token takes ten bytes on the wire.
            case 64: {
              bitField0_ |= 0x00800000;
              deadReckoningSessionToken_ = input.readInt64();
              break;
            }
            // Tag 73 is field 9 as a fixed 64-bit double, has-bit 0x01000000.
            case 73: {
              bitField0_ |= 0x01000000;
              scanOrientation_ = input.readDouble();
              break;
            }
            // Tag 80 = 10 << 3 | 0, a varint timestamp, has-bit 0x4.
            case 80: {
              bitField0_ |= 0x00000004;
              indoorTimestamp_ = input.readInt64();
              break;
            }
            case 90: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              url_ = bs;
              break;
            }
            // Tag 98 is field 12, the magnetometer vector; its message has-bit is 0x8, the one the
            // builder uses for apMeasure list ownership.
            case 98: {
              Vector.VectorBuilder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = magnetometer_.toBuilder();
              }
              magnetometer_ = input.readMessage(Vector.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeVector(magnetometer_);
                magnetometer_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Tag 104 = 13 << 3 | 0; outdoor timestamp, has-bit 0x20.
            case 104: {
              bitField0_ |= 0x00000020;
              outdoorTimestamp_ = input.readInt64();
              break;
            }
            case 112: {
              bitField0_ |= 0x00100000;
              timestamp_ = input.readInt64();
              break;
            }
            case 122: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x02000000;
              state_ = bs;
              break;
            }
            // From field 16 on, tags exceed 127 and take two varint bytes on the wire; 130 = 16 <<
            // 3 | 2.
            case 130: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x04000000;
              city_ = bs;
              break;
            }
            case 138: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x08000000;
              neighbourhood_ = bs;
              break;
            }
            case 146: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000200;
              isoCountryAlpha3_ = bs;
              break;
            }
            case 153: {
              bitField0_ |= 0x00000100;
              gpsAccuracy_ = input.readDouble();
              break;
            }
            case 162: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000400;
              countryName_ = bs;
              break;
            }
            case 170: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000800;
              adminArea_ = bs;
              break;
            }
            case 178: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00001000;
              subAdminArea_ = bs;
              break;
            }
            case 186: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00002000;
              locality_ = bs;
              break;
            }
            case 194: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00004000;
              subLocality_ = bs;
              break;
            }
            case 202: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00008000;
              thoroughfare_ = bs;
              break;
            }
            case 210: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00010000;
              subThoroughfare_ = bs;
              break;
            }
            case 218: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00020000;
              postalCode_ = bs;
              break;
            }
            case 226: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00040000;
              addressLocale_ = bs;
              break;
            }
            // Tag 232 = 29 << 3 | 0. A number outside the enum, say 7, goes into unknownFields as
            // varint field 29 and the has-bit stays clear, so getLocationPermission still returns
            // NONE while writeTo emits the 7 unchanged.
            case 232: {
              int rawValue = input.readEnum();
              LocationPermission value = LocationPermission.forNumber(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(29, rawValue);
              } else {
                bitField0_ |= 0x00080000;
                locationPermission_ = value;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception so a caller such as the builder's
        // mergeFrom can recover the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rewrapped as a protocol buffer exception carrying the partial
        // message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike; the list is frozen only if this parse allocated it,
        // otherwise it is still the empty list from initFields.
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          apMeasure_ = java.util.Collections.unmodifiableList(apMeasure_);
        }
        // Unknown fields are fixed and extensions frozen even after a failed parse, so the partial
        // message attached to the exception is usable.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * The accessor table is filled on first use; both the message and builder classes are passed
     * so reflection can find their methods.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return LocationRequestProto.locationRequestFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LocationRequest.class, LocationRequestBuilder.class);
    }

    /**
     * Every parseFrom entry point of the library ends in this constructor; parsePartialFrom itself
     * skips the initialization check.
     */
    public static Parser<LocationRequest> PARSER =
        new AbstractParser<LocationRequest>() {
      public LocationRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new LocationRequest(input, extensionRegistry);
      }
    };

    @Override
    public Parser<LocationRequest> getParserForType() {
      return PARSER;
    }

    /**
     * Message has-bits: 0x1 user data, 0x2 url, 0x4 indoor timestamp, 0x8 magnetometer, 0x10
     * retail id, then each next bit up to 0x08000000 for neighbourhood; apMeasure, being repeated,
     * has no bit.
     */
    private int bitField0_;
    private UserData userData_;
    /**
     * <code>optional .messages.user_data.UserData user_data = 5;</code>
     */
    public boolean hasUserData() {
      // Reads only the has-bit; getUserData still returns the default instance when unset, never
      // null.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .messages.user_data.UserData user_data = 5;</code>
     */
    public UserData getUserData() {
      return userData_;
    }

    /**
     * Holds a String when the message came from a builder setter, or a ByteString when parsed; the
     * getter settles it on ByteString.
     */
    private Object url_;
    /**
     * <code>optional string url = 11;</code>
     */
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string url = 11;</code>
     */
    public ByteString getUrl() {
      // Converts a String to UTF-8 once and writes the bytes back into url_, so later calls,
      // getSerializedSize and writeTo reuse them; "abc" becomes three bytes.
      Object ref = url_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        url_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private long indoorTimestamp_;
    /**
     * <code>optional int64 indoor_timestamp = 10;</code>
     */
    public boolean hasIndoorTimestamp() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int64 indoor_timestamp = 10;</code>
     */
    public long getIndoorTimestamp() {
      return indoorTimestamp_;
    }

    /**
     * Empty list when no entry is present; after parsing, and after buildPartial without a field
     * builder, the list is unmodifiable, and it is returned without copying.
     */
    private List<ApMeasure> apMeasure_;
    /**
     * <code>repeated .messages.location.ApMeasure apMeasure = 4;</code>
     */
    public List<ApMeasure> getApMeasureList() {
      return apMeasure_;
    }

    private Vector magnetometer_;
    /**
     * <code>optional .messages.utils.Vector magnetometer = 12;</code>
     */
    public boolean hasMagnetometer() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .messages.utils.Vector magnetometer = 12;</code>
     */
    public Vector getMagnetometer() {
      // Returns the default Vector, not null, when hasMagnetometer is false.
      return magnetometer_;
    }

    private Object retailId_;
    /**
     * <code>optional string retail_id = 1;</code>
     */
    public boolean hasRetailId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string retail_id = 1;</code>
     */
    public ByteString getRetailId() {
      // Same lazy conversion as getUrl; a value already parsed stays the exact bytes read, with no
      // UTF-8 check.
      Object ref = retailId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        retailId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private long outdoorTimestamp_;
    /**
     * <code>optional int64 outdoor_timestamp = 13;</code>
     */
    public boolean hasOutdoorTimestamp() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int64 outdoor_timestamp = 13;</code>
     */
    public long getOutdoorTimestamp() {
      return outdoorTimestamp_;
    }

    /**
     * Unset reads as 0.0, so only hasLongitude tells a missing value from a real zero.
     */
    private double longitude_;
    /**
     * <code>optional double longitude = 2;</code>
     */
    public boolean hasLongitude() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional double longitude = 2;</code>
     */
    public double getLongitude() {
      return longitude_;
    }

    private double latitude_;
    /**
     * <code>optional double latitude = 3;</code>
     */
    public boolean hasLatitude() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional double latitude = 3;</code>
     */
    public double getLatitude() {
      return latitude_;
    }

    /**
     * Likewise 0.0 when unset; check hasGpsAccuracy before trusting the value.
     */
    private double gpsAccuracy_;
    /**
     * <code>optional double gps_accuracy = 19;</code>
     */
    public boolean hasGpsAccuracy() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional double gps_accuracy = 19;</code>
     */
    public double getGpsAccuracy() {
      return gpsAccuracy_;
    }

    private Object isoCountryAlpha3_;
    /**
     * <code>optional string iso_country_alpha3 = 18;</code>
     */
    public boolean hasIsoCountryAlpha3() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional string iso_country_alpha3 = 18;</code>
     */
    public ByteString getIsoCountryAlpha3() {
      // A value set as "São" encodes to four bytes, since the second character needs two in UTF-8.
      Object ref = isoCountryAlpha3_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        isoCountryAlpha3_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object countryName_;
    /**
     * <code>optional string country_name = 20;</code>
     */
    public boolean hasCountryName() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional string country_name = 20;</code>
     */
    public ByteString getCountryName() {
      // The converted ByteString replaces the String in countryName_, so the encoding is done at
      // most once per instance.
      Object ref = countryName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        countryName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object adminArea_;
    /**
     * <code>optional string admin_area = 21;</code>
     */
    public boolean hasAdminArea() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional string admin_area = 21;</code>
     */
    public ByteString getAdminArea() {
      // Once cached, the field holds a ByteString and only the else branch runs from then on.
      Object ref = adminArea_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        adminArea_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object subAdminArea_;
    /**
     * <code>optional string sub_admin_area = 22;</code>
     */
    public boolean hasSubAdminArea() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional string sub_admin_area = 22;</code>
     */
    public ByteString getSubAdminArea() {
      Object ref = subAdminArea_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        subAdminArea_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object locality_;
    /**
     * <code>optional string locality = 23;</code>
     */
    public boolean hasLocality() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional string locality = 23;</code>
     */
    public ByteString getLocality() {
      Object ref = locality_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        locality_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object subLocality_;
    /**
     * <code>optional string sub_locality = 24;</code>
     */
    public boolean hasSubLocality() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * <code>optional string sub_locality = 24;</code>
     */
    public ByteString getSubLocality() {
      Object ref = subLocality_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        subLocality_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object thoroughfare_;
    /**
     * <code>optional string thoroughfare = 25;</code>
     */
    public boolean hasThoroughfare() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * <code>optional string thoroughfare = 25;</code>
     */
    public ByteString getThoroughfare() {
      Object ref = thoroughfare_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        thoroughfare_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object subThoroughfare_;
    /**
     * <code>optional string sub_thoroughfare = 26;</code>
     */
    public boolean hasSubThoroughfare() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * <code>optional string sub_thoroughfare = 26;</code>
     */
    public ByteString getSubThoroughfare() {
      Object ref = subThoroughfare_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        subThoroughfare_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object postalCode_;
    /**
     * <code>optional string postal_code = 27;</code>
     */
    public boolean hasPostalCode() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    /**
     * <code>optional string postal_code = 27;</code>
     */
    public ByteString getPostalCode() {
      Object ref = postalCode_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        postalCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object addressLocale_;
    /**
     * <code>optional string address_locale = 28;</code>
     */
    public boolean hasAddressLocale() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    /**
     * <code>optional string address_locale = 28;</code>
     */
    public ByteString getAddressLocale() {
      Object ref = addressLocale_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        addressLocale_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * NONE both when the field is absent and when the wire number was unknown;
     * hasLocationPermission tells these apart from an explicit NONE.
     */
    private LocationPermission locationPermission_;
    /**
     * <code>optional .messages.location.LocationPermission location_permission = 29;</code>
     */
    public boolean hasLocationPermission() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    /**
     * <code>optional .messages.location.LocationPermission location_permission = 29;</code>
     */
    public LocationPermission getLocationPermission() {
      return locationPermission_;
    }

    private long timestamp_;
    /**
     * <code>optional int64 timestamp = 14;</code>
     */
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    /**
     * <code>optional int64 timestamp = 14;</code>
     */
    public long getTimestamp() {
      return timestamp_;
    }

    private LocationPoint localUserPosition_;
    /**
     * <code>optional .messages.location.LocationPoint local_user_position = 6;</code>
     */
    public boolean hasLocalUserPosition() {
      return ((bitField0_ & 0x00200000) == 0x00200000);
    }
    /**
     * <code>optional .messages.location.LocationPoint local_user_position = 6;</code>
     */
    public LocationPoint getLocalUserPosition() {
      // Default LocationPoint when unset; the has-bit 0x200000 is the only sign of presence.
      return localUserPosition_;
    }

    private LocationPoint globalDeadreckoningPosition_;
    /**
     * <code>optional .messages.location.LocationPoint global_deadreckoning_position = 7;</code>
     */
    public boolean hasGlobalDeadreckoningPosition() {
      return ((bitField0_ & 0x00400000) == 0x00400000);
    }
    /**
     * <code>optional .messages.location.LocationPoint global_deadreckoning_position = 7;</code>
     */
    public LocationPoint getGlobalDeadreckoningPosition() {
      return globalDeadreckoningPosition_;
    }

    private long deadReckoningSessionToken_;
    /**
     * <code>optional int64 dead_reckoning_session_token = 8;</code>
     */
    public boolean hasDeadReckoningSessionToken() {
      return ((bitField0_ & 0x00800000) == 0x00800000);
    }
    /**
     * <code>optional int64 dead_reckoning_session_token = 8;</code>
     */
    public long getDeadReckoningSessionToken() {
      // Zero when unset; has-bit 0x00800000.
      return deadReckoningSessionToken_;
    }

    private double scanOrientation_;
    /**
     * <code>optional double scan_orientation = 9;</code>
     */
    public boolean hasScanOrientation() {
      return ((bitField0_ & 0x01000000) == 0x01000000);
    }
    /**
     * <code>optional double scan_orientation = 9;</code>
     */
    public double getScanOrientation() {
      return scanOrientation_;
    }

    private Object state_;
    /**
     * <code>optional string state = 15;</code>
     */
    public boolean hasState() {
      return ((bitField0_ & 0x02000000) == 0x02000000);
    }
    /**
     * <code>optional string state = 15;</code>
     */
    public ByteString getState() {
      Object ref = state_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        state_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object city_;
    /**
     * <code>optional string city = 16;</code>
     */
    public boolean hasCity() {
      return ((bitField0_ & 0x04000000) == 0x04000000);
    }
    /**
     * <code>optional string city = 16;</code>
     */
    public ByteString getCity() {
      Object ref = city_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        city_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object neighbourhood_;
    /**
     * <code>optional string neighbourhood = 17;</code>
     */
    public boolean hasNeighbourhood() {
      return ((bitField0_ & 0x08000000) == 0x08000000);
    }
    /**
     * <code>optional string neighbourhood = 17;</code>
     */
    public ByteString getNeighbourhood() {
      // Last string field; as with the others, the cached ByteString is what writeTo emits as
      // field 17.
      Object ref = neighbourhood_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        neighbourhood_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Sets every field to its default: empty String for text, 0 for numbers, NONE for the enum,
     * each nested type's default instance and an empty list, so no getter ever returns null.
     */
    private void initFields() {
      userData_ = UserData.getDefaultInstance();
      url_ = "";
      indoorTimestamp_ = 0L;
      apMeasure_ = java.util.Collections.emptyList();
      magnetometer_ = Vector.getDefaultInstance();
      retailId_ = "";
      outdoorTimestamp_ = 0L;
      longitude_ = 0D;
      latitude_ = 0D;
      gpsAccuracy_ = 0D;
      isoCountryAlpha3_ = "";
      countryName_ = "";
      adminArea_ = "";
      subAdminArea_ = "";
      locality_ = "";
      subLocality_ = "";
      thoroughfare_ = "";
      subThoroughfare_ = "";
      postalCode_ = "";
      addressLocale_ = "";
      locationPermission_ = LocationPermission.NONE;
      timestamp_ = 0L;
      localUserPosition_ = LocationPoint.getDefaultInstance();
      globalDeadreckoningPosition_ = LocationPoint.getDefaultInstance();
      deadReckoningSessionToken_ = 0L;
      scanOrientation_ = 0D;
      state_ = "";
      city_ = "";
      neighbourhood_ = "";
    }
    /**
     * -1 means not yet checked; the method sets it to 1, since no field is required, and no path
     * here stores 0.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Calls getSerializedSize first so the memoized sizes of this and nested messages exist before
     * any length prefix is written. Fields go out in ascending field number, 1 to 29, not
     * declaration order, and only when their has-bit is set; unknown fields come last.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(1, getRetailId());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeDouble(2, longitude_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeDouble(3, latitude_);
      }
      // Each entry is a separate field-4 record; an empty list writes nothing.
      for (int i = 0; i < apMeasure_.size(); i++) {
        output.writeMessage(4, apMeasure_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(5, userData_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        output.writeMessage(6, localUserPosition_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        output.writeMessage(7, globalDeadreckoningPosition_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        output.writeInt64(8, deadReckoningSessionToken_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        output.writeDouble(9, scanOrientation_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(10, indoorTimestamp_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(11, getUrl());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(12, magnetometer_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(13, outdoorTimestamp_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeInt64(14, timestamp_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        output.writeBytes(15, getState());
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        output.writeBytes(16, getCity());
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        output.writeBytes(17, getNeighbourhood());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(18, getIsoCountryAlpha3());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeDouble(19, gpsAccuracy_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(20, getCountryName());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeBytes(21, getAdminArea());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBytes(22, getSubAdminArea());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBytes(23, getLocality());
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeBytes(24, getSubLocality());
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeBytes(25, getThoroughfare());
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeBytes(26, getSubThoroughfare());
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeBytes(27, getPostalCode());
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeBytes(28, getAddressLocale());
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        // The enum is written as its number; an unknown number read earlier is emitted from the
        // unknown fields instead.
        output.writeEnum(29, locationPermission_.getNumber());
      }
      // Writes back tags the parser did not recognise, keeping round trips lossless.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not computed; the cache holds because fields are not reassigned after construction
     * apart from the String-to-ByteString caching, which leaves the encoded bytes the same.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // One tag byte, a length byte and the bytes: retail id "abc" costs 1 + 1 + 3 = 5.
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(1, getRetailId());
      }
      // A double always costs one tag byte plus eight, so 9 bytes whatever the value.
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeDoubleSize(2, longitude_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeDoubleSize(3, latitude_);
      }
      // Sums a tag, a length prefix and the body for each entry; zero for an empty list.
      for (int i = 0; i < apMeasure_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(4, apMeasure_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(5, userData_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        size += CodedOutputStream
          .computeMessageSize(6, localUserPosition_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        size += CodedOutputStream
          .computeMessageSize(7, globalDeadreckoningPosition_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        size += CodedOutputStream
          .computeInt64Size(8, deadReckoningSessionToken_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        size += CodedOutputStream
          .computeDoubleSize(9, scanOrientation_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(10, indoorTimestamp_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(11, getUrl());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(12, magnetometer_);
      }
      // Varint size grows with magnitude: a timestamp of 1 costs 2 bytes, a negative one 11.
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt64Size(13, outdoorTimestamp_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += CodedOutputStream
          .computeInt64Size(14, timestamp_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        size += CodedOutputStream
          .computeBytesSize(15, getState());
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        size += CodedOutputStream
          .computeBytesSize(16, getCity());
      }
      // Field 17's tag is 138, which needs two bytes, so a neighbourhood of "ab" costs 2 + 1 + 2 =
      // 5.
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        size += CodedOutputStream
          .computeBytesSize(17, getNeighbourhood());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeBytesSize(18, getIsoCountryAlpha3());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeDoubleSize(19, gpsAccuracy_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeBytesSize(20, getCountryName());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeBytesSize(21, getAdminArea());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeBytesSize(22, getSubAdminArea());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream
          .computeBytesSize(23, getLocality());
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += CodedOutputStream
          .computeBytesSize(24, getSubLocality());
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += CodedOutputStream
          .computeBytesSize(25, getThoroughfare());
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += CodedOutputStream
          .computeBytesSize(26, getSubThoroughfare());
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += CodedOutputStream
          .computeBytesSize(27, getPostalCode());
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += CodedOutputStream
          .computeBytesSize(28, getAddressLocale());
      }
      // Tag 232 takes two bytes and a small number one more, so FINE costs 3 bytes.
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += CodedOutputStream
          .computeEnumSize(29, locationPermission_.getNumber());
      }
      // Unknown fields count too, matching what writeTo appends.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization is handed to the superclass's replacement object instead of writing these
     * fields directly.
     */
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Starts from an empty builder with no field builders unless the library flag forces them.
     */
    public static LocationRequestBuilder newBuilder() { return LocationRequestBuilder.create(); }
    public LocationRequestBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Only fields whose has-bit is set, apMeasure entries and unknown fields are copied from the
     * prototype.
     */
    public static LocationRequestBuilder newBuilderFrom(LocationRequest prototype) {
      return newBuilder().mergeLocationRequest(prototype);
    }
    /**
     * The builder starts with this message's present fields; changing it never alters this
     * message.
     */
    public LocationRequestBuilder toBuilder() { return newBuilderFrom(this); }

    @Override
    protected Message.Builder newBuilderForType(
        BuilderParent parent) {
      return newBuilderWithParent(parent);
    }

    /**
     * A builder with a parent reports its changes upward, used when this message is edited inside
     * an enclosing builder.
     */
    protected LocationRequestBuilder newBuilderWithParent(
        BuilderParent parent) {
      LocationRequestBuilder builder = new LocationRequestBuilder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code messages.location.LocationRequest}
     */
    public static final class LocationRequestBuilder extends
        GeneratedMessage.Builder<LocationRequestBuilder> implements LocationRequestOrBuilder {
      /**
       * Builder bits: 0x1 user data, 0x2 url, 0x4 indoor timestamp, 0x8 apMeasure list owned and
       * mutable, 0x10 magnetometer, 0x20 retail id, then one bit per field up to 0x10000000 for
       * neighbourhood; from 0x10 on each is twice the message's bit for the same field.
       */
      private int bitField0_;

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return LocationRequestProto.locationRequestFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                LocationRequest.class, LocationRequestBuilder.class);
      }

      private LocationRequestBuilder() {
        maybeForceBuilderInitialization();
      }

      private LocationRequestBuilder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library's flag is on, every nested and repeated field gets its field builder at
       * once instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (LocationRequest.alwaysUseFieldBuilders) {
          getUserDataFieldBuilder();
          getApMeasureFieldBuilder();
          getMagnetometerFieldBuilder();
          getLocalUserPositionFieldBuilder();
          getGlobalDeadreckoningPositionFieldBuilder();
        }
      }
      private static LocationRequestBuilder create() {
        return new LocationRequestBuilder();
      }

      /**
       * Each field is reset and its bit cleared; a nested field that already has a field builder
       * is cleared in place, keeping that builder and its parent link, and with an apMeasure
       * builder bit 0x8 is left to the builder.
       */
      public LocationRequestBuilder clear() {
        super.clear();
        if (userDataBuilder_ == null) {
          userData_ = UserData.getDefaultInstance();
        } else {
          userDataBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        url_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        indoorTimestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        if (apMeasureBuilder_ == null) {
          apMeasure_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          apMeasureBuilder_.clear();
        }
        if (magnetometerBuilder_ == null) {
          magnetometer_ = Vector.getDefaultInstance();
        } else {
          magnetometerBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        retailId_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        outdoorTimestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        longitude_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000080);
        latitude_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000100);
        gpsAccuracy_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000200);
        isoCountryAlpha3_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        countryName_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        adminArea_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        subAdminArea_ = "";
        bitField0_ = (bitField0_ & ~0x00002000);
        locality_ = "";
        bitField0_ = (bitField0_ & ~0x00004000);
        subLocality_ = "";
        bitField0_ = (bitField0_ & ~0x00008000);
        thoroughfare_ = "";
        bitField0_ = (bitField0_ & ~0x00010000);
        subThoroughfare_ = "";
        bitField0_ = (bitField0_ & ~0x00020000);
        postalCode_ = "";
        bitField0_ = (bitField0_ & ~0x00040000);
        addressLocale_ = "";
        bitField0_ = (bitField0_ & ~0x00080000);
        locationPermission_ = LocationPermission.NONE;
        bitField0_ = (bitField0_ & ~0x00100000);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00200000);
        if (localUserPositionBuilder_ == null) {
          localUserPosition_ = LocationPoint.getDefaultInstance();
        } else {
          localUserPositionBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00400000);
        if (globalDeadreckoningPositionBuilder_ == null) {
          globalDeadreckoningPosition_ = LocationPoint.getDefaultInstance();
        } else {
          globalDeadreckoningPositionBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00800000);
        deadReckoningSessionToken_ = 0L;
        bitField0_ = (bitField0_ & ~0x01000000);
        scanOrientation_ = 0D;
        bitField0_ = (bitField0_ & ~0x02000000);
        state_ = "";
        bitField0_ = (bitField0_ & ~0x04000000);
        city_ = "";
        bitField0_ = (bitField0_ & ~0x08000000);
        neighbourhood_ = "";
        // Bit 0x10000000 is neighbourhood's builder bit, one position above the highest bit the
        // message uses.
        bitField0_ = (bitField0_ & ~0x10000000);
        return this;
      }

      /**
       * Copies through a built snapshot, so the clone shares no field builders with this builder.
       */
      public LocationRequestBuilder clone() {
        return create().mergeLocationRequest(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return LocationRequestProto.locationRequestDescriptor;
      }

      public LocationRequest getDefaultInstanceForType() {
        return LocationRequest.getDefaultInstance();
      }

      /**
       * isInitialized always returns true for this message, so build and buildPartial give the
       * same result here.
       */
      public LocationRequest build() {
        LocationRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value whether set or not and lets the has-bits decide presence. Builder bits
       * are shifted into message bits: retail id 0x20 becomes 0x10, magnetometer 0x10 becomes 0x8,
       * neighbourhood 0x10000000 becomes 0x08000000; the first three fields keep their bits.
       */
      public LocationRequest buildPartial() {
        LocationRequest result = new LocationRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (userDataBuilder_ == null) {
          result.userData_ = userData_;
        } else {
          result.userData_ = userDataBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.url_ = url_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.indoorTimestamp_ = indoorTimestamp_;
        // The list is wrapped and the ownership bit cleared, so the next add in this builder
        // copies into a new ArrayList instead of changing the list the built message now holds.
        if (apMeasureBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            apMeasure_ = java.util.Collections.unmodifiableList(apMeasure_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.apMeasure_ = apMeasure_;
        } else {
          result.apMeasure_ = apMeasureBuilder_.build();
        }
        // The builder's magnetometer bit 0x10 maps to message bit 0x8.
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        if (magnetometerBuilder_ == null) {
          result.magnetometer_ = magnetometer_;
        } else {
          result.magnetometer_ = magnetometerBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        result.retailId_ = retailId_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        result.outdoorTimestamp_ = outdoorTimestamp_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        result.longitude_ = longitude_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000080;
        }
        result.latitude_ = latitude_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000100;
        }
        result.gpsAccuracy_ = gpsAccuracy_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000200;
        }
        result.isoCountryAlpha3_ = isoCountryAlpha3_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000400;
        }
        result.countryName_ = countryName_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000800;
        }
        result.adminArea_ = adminArea_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.subAdminArea_ = subAdminArea_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.locality_ = locality_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.subLocality_ = subLocality_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.thoroughfare_ = thoroughfare_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.subThoroughfare_ = subThoroughfare_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.postalCode_ = postalCode_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00040000;
        }
        result.addressLocale_ = addressLocale_;
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00080000;
        }
        result.locationPermission_ = locationPermission_;
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00100000;
        }
        result.timestamp_ = timestamp_;
        // Builder bit 0x400000 for the local position maps down to message bit 0x200000.
        if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
          to_bitField0_ |= 0x00200000;
        }
        if (localUserPositionBuilder_ == null) {
          result.localUserPosition_ = localUserPosition_;
        } else {
          result.localUserPosition_ = localUserPositionBuilder_.build();
        }
        if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
          to_bitField0_ |= 0x00400000;
        }
        if (globalDeadreckoningPositionBuilder_ == null) {
          result.globalDeadreckoningPosition_ = globalDeadreckoningPosition_;
        } else {
          result.globalDeadreckoningPosition_ = globalDeadreckoningPositionBuilder_.build();
        }
        if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
          to_bitField0_ |= 0x00800000;
        }
        result.deadReckoningSessionToken_ = deadReckoningSessionToken_;
        if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
          to_bitField0_ |= 0x01000000;
        }
        result.scanOrientation_ = scanOrientation_;
        if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
          to_bitField0_ |= 0x02000000;
        }
        result.state_ = state_;
        if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
          to_bitField0_ |= 0x04000000;
        }
        result.city_ = city_;
        if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
          to_bitField0_ |= 0x08000000;
        }
        result.neighbourhood_ = neighbourhood_;
        // All message bits are assigned at once, after every field is copied.
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean so later edits notify a parent again.
        onBuilt();
        return result;
      }

      /**
       * A LocationRequest takes the typed path; any other message goes to the superclass's
       * descriptor-based merge.
       */
      public LocationRequestBuilder mergeFrom(Message other) {
        if (other instanceof LocationRequest) {
          return mergeLocationRequest((LocationRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars and strings that are set in other overwrite, nested messages merge field by field,
       * apMeasure entries are appended and unknown fields merged.
       */
      public LocationRequestBuilder mergeLocationRequest(LocationRequest other) {
        // The default instance has nothing set, so merging it is skipped by an identity check.
        if (other == LocationRequest.getDefaultInstance()) return this;
        if (other.hasUserData()) {
          mergeUserData(other.getUserData());
        }
        if (other.hasUrl()) {
          bitField0_ |= 0x00000002;
          // Copies the raw field, String or ByteString, without converting it.
          url_ = other.url_;
          onChanged();
        }
        if (other.hasIndoorTimestamp()) {
          setIndoorTimestamp(other.getIndoorTimestamp());
        }
        // If this builder's list is empty it adopts other's list as is and clears the ownership
        // bit, so a later add copies first; otherwise it appends. Example: [a] merged with [b, c]
        // gives [a, b, c].
        if (apMeasureBuilder_ == null) {
          if (!other.apMeasure_.isEmpty()) {
            if (apMeasure_.isEmpty()) {
              apMeasure_ = other.apMeasure_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureApMeasureIsMutable();
              apMeasure_.addAll(other.apMeasure_);
            }
            onChanged();
          }
        } else {
          if (!other.apMeasure_.isEmpty()) {
            // With an empty field builder, it is dropped and other's list adopted directly, and a
            // new field builder is made only if the library flag demands one.
            if (apMeasureBuilder_.isEmpty()) {
              apMeasureBuilder_.dispose();
              apMeasureBuilder_ = null;
              apMeasure_ = other.apMeasure_;
              bitField0_ = (bitField0_ & ~0x00000008);
              apMeasureBuilder_ =
                LocationRequest.alwaysUseFieldBuilders ?
                   getApMeasureFieldBuilder() : null;
            } else {
              apMeasureBuilder_.addAllMessages(other.apMeasure_);
            }
          }
        }
        if (other.hasMagnetometer()) {
          mergeMagnetometer(other.getMagnetometer());
        }
        if (other.hasRetailId()) {
          bitField0_ |= 0x00000020;
          retailId_ = other.retailId_;
          onChanged();
        }
        if (other.hasOutdoorTimestamp()) {
          setOutdoorTimestamp(other.getOutdoorTimestamp());
        }
        if (other.hasLongitude()) {
          setLongitude(other.getLongitude());
        }
        if (other.hasLatitude()) {
          setLatitude(other.getLatitude());
        }
        if (other.hasGpsAccuracy()) {
          setGpsAccuracy(other.getGpsAccuracy());
        }
        if (other.hasIsoCountryAlpha3()) {
          bitField0_ |= 0x00000400;
          isoCountryAlpha3_ = other.isoCountryAlpha3_;
          onChanged();
        }
        if (other.hasCountryName()) {
          bitField0_ |= 0x00000800;
          countryName_ = other.countryName_;
          onChanged();
        }
        if (other.hasAdminArea()) {
          bitField0_ |= 0x00001000;
          adminArea_ = other.adminArea_;
          onChanged();
        }
        if (other.hasSubAdminArea()) {
          bitField0_ |= 0x00002000;
          subAdminArea_ = other.subAdminArea_;
          onChanged();
        }
        if (other.hasLocality()) {
          bitField0_ |= 0x00004000;
          locality_ = other.locality_;
          onChanged();
        }
        if (other.hasSubLocality()) {
          bitField0_ |= 0x00008000;
          subLocality_ = other.subLocality_;
          onChanged();
        }
        if (other.hasThoroughfare()) {
          bitField0_ |= 0x00010000;
          thoroughfare_ = other.thoroughfare_;
          onChanged();
        }
        if (other.hasSubThoroughfare()) {
          bitField0_ |= 0x00020000;
          subThoroughfare_ = other.subThoroughfare_;
          onChanged();
        }
        if (other.hasPostalCode()) {
          bitField0_ |= 0x00040000;
          postalCode_ = other.postalCode_;
          onChanged();
        }
        if (other.hasAddressLocale()) {
          bitField0_ |= 0x00080000;
          addressLocale_ = other.addressLocale_;
          onChanged();
        }
        if (other.hasLocationPermission()) {
          setLocationPermission(other.getLocationPermission());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasLocalUserPosition()) {
          mergeLocalUserPosition(other.getLocalUserPosition());
        }
        if (other.hasGlobalDeadreckoningPosition()) {
          mergeGlobalDeadreckoningPosition(other.getGlobalDeadreckoningPosition());
        }
        if (other.hasDeadReckoningSessionToken()) {
          setDeadReckoningSessionToken(other.getDeadReckoningSessionToken());
        }
        if (other.hasScanOrientation()) {
          setScanOrientation(other.getScanOrientation());
        }
        if (other.hasState()) {
          bitField0_ |= 0x04000000;
          state_ = other.state_;
          onChanged();
        }
        if (other.hasCity()) {
          bitField0_ |= 0x08000000;
          city_ = other.city_;
          onChanged();
        }
        if (other.hasNeighbourhood()) {
          bitField0_ |= 0x10000000;
          neighbourhood_ = other.neighbourhood_;
          onChanged();
        }
        // Unknown fields from other are merged into this builder's set, not replacing it.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * No field is required, so a builder is always ready to build.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message and then merges it. On failure the partial message from the
       * exception is merged in the finally block before the exception is rethrown, so fields read
       * before the error still land in this builder.
       */
      public LocationRequestBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        LocationRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (LocationRequest) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeLocationRequest(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Null once getUserDataFieldBuilder has run; from then on userDataBuilder_ holds the value.
       */
      private UserData userData_ = UserData.getDefaultInstance();
      private SingleFieldBuilder<
          UserData, UserData.Builder, UserDataOrBuilder> userDataBuilder_;
      /**
       * <code>optional .messages.user_data.UserData user_data = 5;</code>
       */
      public UserData getUserData() {
        // Reads whichever holder is active, the plain field or the field builder.
        if (userDataBuilder_ == null) {
          return userData_;
        } else {
          return userDataBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .messages.user_data.UserData user_data = 5;</code>
       */
      public LocationRequestBuilder setUserData(UserData value) {
        // Null is rejected here only in the plain path; the field builder handles the value in the
        // other branch; both set bit 0x1.
        if (userDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          userData_ = value;
          onChanged();
        } else {
          userDataBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .messages.user_data.UserData user_data = 5;</code>
       */
      public LocationRequestBuilder mergeUserData(UserData value) {
        // Merges only when a value is already set and is not the default; otherwise the incoming
        // value simply replaces it. Merging B into A keeps A's fields that B leaves unset.
        if (userDataBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              userData_ != UserData.getDefaultInstance()) {
            userData_ =
              UserData.newBuilder(userData_).mergeUserData(value).buildPartial();
          } else {
            userData_ = value;
          }
          onChanged();
        } else {
          userDataBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .messages.user_data.UserData user_data = 5;</code>
       */
      private SingleFieldBuilder<
          UserData, UserData.Builder, UserDataOrBuilder>
          getUserDataFieldBuilder() {
        // Moves the current value into a SingleFieldBuilder and nulls userData_, so every later
        // read and write must go through the builder.
        if (userDataBuilder_ == null) {
          userDataBuilder_ = new SingleFieldBuilder<
              UserData, UserData.Builder, UserDataOrBuilder>(
                  getUserData(),
                  getParentForChildren(),
                  isClean());
          userData_ = null;
        }
        return userDataBuilder_;
      }

      /**
       * Holds a String or a ByteString, exactly as copied from another message by
       * mergeLocationRequest.
       */
      private Object url_ = "";

      private long indoorTimestamp_ ;

      /**
       * <code>optional int64 indoor_timestamp = 10;</code>
       */
      public LocationRequestBuilder setIndoorTimestamp(long value) {
        // Builder bit 0x4 maps to the same bit in the message.
        bitField0_ |= 0x00000004;
        indoorTimestamp_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list; bit 0x8 set means this builder owns a private
       * ArrayList it may change.
       */
      private List<ApMeasure> apMeasure_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: after adopting another message's list, the first add copies it into a new
       * ArrayList and sets the bit.
       */
      private void ensureApMeasureIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          apMeasure_ = new java.util.ArrayList<ApMeasure>(apMeasure_);
          bitField0_ |= 0x00000008;
         }
      }

      private RepeatedFieldBuilder<
          ApMeasure, ApMeasure.ApMeasureBuilder, ApMeasureOrBuilder> apMeasureBuilder_;

      /**
       * <code>repeated .messages.location.ApMeasure apMeasure = 4;</code>
       */
      public LocationRequestBuilder addApMeasure(ApMeasure value) {
        // Null is rejected in the plain path; the list is made private before the add, so a list
        // shared with a built message is never changed.
        if (apMeasureBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureApMeasureIsMutable();
          apMeasure_.add(value);
          onChanged();
        } else {
          apMeasureBuilder_.addMessage(value);
        }
        return this;
      }
      private RepeatedFieldBuilder<
          ApMeasure, ApMeasure.ApMeasureBuilder, ApMeasureOrBuilder>
          getApMeasureFieldBuilder() {
        // The ownership bit tells the field builder whether it may change the list in place;
        // apMeasure_ is then nulled, since the field builder holds the entries.
        if (apMeasureBuilder_ == null) {
          apMeasureBuilder_ = new RepeatedFieldBuilder<
              ApMeasure, ApMeasure.ApMeasureBuilder, ApMeasureOrBuilder>(
                  apMeasure_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          apMeasure_ = null;
        }
        return apMeasureBuilder_;
      }

      /**
       * Its builder bit is 0x10, which buildPartial turns into message bit 0x8.
       */
      private Vector magnetometer_ = Vector.getDefaultInstance();
      private SingleFieldBuilder<
          Vector, Vector.VectorBuilder, VectorOrBuilder> magnetometerBuilder_;
      /**
       * <code>optional .messages.utils.Vector magnetometer = 12;</code>
       */
      public Vector getMagnetometer() {
        if (magnetometerBuilder_ == null) {
          return magnetometer_;
        } else {
          return magnetometerBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .messages.utils.Vector magnetometer = 12;</code>
       */
      public LocationRequestBuilder setMagnetometer(Vector value) {
        if (magnetometerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          magnetometer_ = value;
          onChanged();
        } else {
          magnetometerBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .messages.utils.Vector magnetometer = 12;</code>
       */
      public LocationRequestBuilder mergeMagnetometer(Vector value) {
        // Same merge rule as user data, keyed on builder bit 0x10.
        if (magnetometerBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010) &&
              magnetometer_ != Vector.getDefaultInstance()) {
            magnetometer_ =
              Vector.newBuilderFrom(magnetometer_).mergeVector(value).buildPartial();
          } else {
            magnetometer_ = value;
          }
          onChanged();
        } else {
          magnetometerBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .messages.utils.Vector magnetometer = 12;</code>
       */
      private SingleFieldBuilder<
          Vector, Vector.VectorBuilder, VectorOrBuilder>
          getMagnetometerFieldBuilder() {
        // Hands the current vector to a field builder and nulls magnetometer_.
        if (magnetometerBuilder_ == null) {
          magnetometerBuilder_ = new SingleFieldBuilder<
              Vector, Vector.VectorBuilder, VectorOrBuilder>(
                  getMagnetometer(),
                  getParentForChildren(),
                  isClean());
          magnetometer_ = null;
        }
        return magnetometerBuilder_;
      }

      /**
       * Set only by mergeLocationRequest, under builder bit 0x20, which maps to message bit 0x10.
       */
      private Object retailId_ = "";

      private long outdoorTimestamp_ ;

      /**
       * <code>optional int64 outdoor_timestamp = 13;</code>
       */
      public LocationRequestBuilder setOutdoorTimestamp(long value) {
        // Builder bit 0x40 maps to message bit 0x20.
        bitField0_ |= 0x00000040;
        outdoorTimestamp_ = value;
        onChanged();
        return this;
      }

      private double longitude_ ;

      /**
       * <code>optional double longitude = 2;</code>
       */
      public LocationRequestBuilder setLongitude(double value) {
        // Builder bit 0x80 maps to message bit 0x40.
        bitField0_ |= 0x00000080;
        longitude_ = value;
        onChanged();
        return this;
      }

      private double latitude_ ;

      /**
       * <code>optional double latitude = 3;</code>
       */
      public LocationRequestBuilder setLatitude(double value) {
        // Builder bit 0x100 maps to message bit 0x80.
        bitField0_ |= 0x00000100;
        latitude_ = value;
        onChanged();
        return this;
      }

      private double gpsAccuracy_ ;

      /**
       * <code>optional double gps_accuracy = 19;</code>
       */
      public LocationRequestBuilder setGpsAccuracy(double value) {
        // Builder bit 0x200 maps to message bit 0x100.
        bitField0_ |= 0x00000200;
        gpsAccuracy_ = value;
        onChanged();
        return this;
      }

      private Object isoCountryAlpha3_ = "";

      /**
       * <code>optional string iso_country_alpha3 = 18;</code>
       */
      public LocationRequestBuilder setIsoCountryAlpha3(
          String value) {
        // Stores the Java String; UTF-8 encoding waits until the built message's getter or writeTo
        // asks for bytes. Bit 0x400 maps to message bit 0x200.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000400;
        isoCountryAlpha3_ = value;
        onChanged();
        return this;
      }

      private Object countryName_ = "";

      /**
       * <code>optional string country_name = 20;</code>
       */
      public LocationRequestBuilder setCountryName(
          String value) {
        // Rejects null; bit 0x800 maps to message bit 0x400.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000800;
        countryName_ = value;
        onChanged();
        return this;
      }

      private Object adminArea_ = "";

      /**
       * <code>optional string admin_area = 21;</code>
       */
      public LocationRequestBuilder setAdminArea(
          String value) {
        // Rejects null; bit 0x1000 maps to message bit 0x800.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00001000;
        adminArea_ = value;
        onChanged();
        return this;
      }

      private Object subAdminArea_ = "";

      /**
       * <code>optional string sub_admin_area = 22;</code>
       */
      public LocationRequestBuilder setSubAdminArea(
          String value) {
        // Rejects null; bit 0x2000 maps to message bit 0x1000.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00002000;
        subAdminArea_ = value;
        onChanged();
        return this;
      }

      private Object locality_ = "";

      /**
       * <code>optional string locality = 23;</code>
       */
      public LocationRequestBuilder setLocality(
          String value) {
        // Rejects null; bit 0x4000 maps to message bit 0x2000.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00004000;
        locality_ = value;
        onChanged();
        return this;
      }

      private Object subLocality_ = "";

      /**
       * <code>optional string sub_locality = 24;</code>
       */
      public LocationRequestBuilder setSubLocality(
          String value) {
        // Rejects null; bit 0x8000 maps to message bit 0x4000.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00008000;
        subLocality_ = value;
        onChanged();
        return this;
      }

      private Object thoroughfare_ = "";

      /**
       * <code>optional string thoroughfare = 25;</code>
       */
      public LocationRequestBuilder setThoroughfare(
          String value) {
        // Rejects null; bit 0x10000 maps to message bit 0x8000.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00010000;
        thoroughfare_ = value;
        onChanged();
        return this;
      }

      private Object subThoroughfare_ = "";

      /**
       * <code>optional string sub_thoroughfare = 26;</code>
       */
      public LocationRequestBuilder setSubThoroughfare(
          String value) {
        // Rejects null; bit 0x20000 maps to message bit 0x10000.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00020000;
        subThoroughfare_ = value;
        onChanged();
        return this;
      }

      private Object postalCode_ = "";

      /**
       * <code>optional string postal_code = 27;</code>
       */
      public LocationRequestBuilder setPostalCode(
          String value) {
        // Rejects null; bit 0x40000 maps to message bit 0x20000.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00040000;
        postalCode_ = value;
        onChanged();
        return this;
      }

      private Object addressLocale_ = "";

      /**
       * <code>optional string address_locale = 28;</code>
       */
      public LocationRequestBuilder setAddressLocale(
          String value) {
        // Rejects null; bit 0x80000 maps to message bit 0x40000.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00080000;
        addressLocale_ = value;
        onChanged();
        return this;
      }

      private LocationPermission locationPermission_ = LocationPermission.NONE;
      /**
       * <code>optional .messages.location.LocationPermission location_permission = 29;</code>
       */
      public LocationRequestBuilder setLocationPermission(LocationPermission value) {
        // Only one of the three constants can be stored here, never an unknown number; bit
        // 0x100000 maps to message bit 0x80000.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00100000;
        locationPermission_ = value;
        onChanged();
        return this;
      }

      private long timestamp_ ;

      /**
       * <code>optional int64 timestamp = 14;</code>
       */
      public LocationRequestBuilder setTimestamp(long value) {
        // Bit 0x200000 maps to message bit 0x100000.
        bitField0_ |= 0x00200000;
        timestamp_ = value;
        onChanged();
        return this;
      }

      private LocationPoint localUserPosition_ = LocationPoint.getDefaultInstance();
      private SingleFieldBuilder<
          LocationPoint, LocationPoint.LocationPointBuilder, LocationPointOrBuilder> localUserPositionBuilder_;
      /**
       * <code>optional .messages.location.LocationPoint local_user_position = 6;</code>
       */
      public LocationPoint getLocalUserPosition() {
        // Returns the field builder's current message once one exists, since localUserPosition_ is
        // then null.
        if (localUserPositionBuilder_ == null) {
          return localUserPosition_;
        } else {
          return localUserPositionBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .messages.location.LocationPoint local_user_position = 6;</code>
       */
      public LocationRequestBuilder mergeLocalUserPosition(LocationPoint value) {
        // Merges into an existing non-default position, otherwise replaces it; keyed on builder
        // bit 0x400000.
        if (localUserPositionBuilder_ == null) {
          if (((bitField0_ & 0x00400000) == 0x00400000) &&
              localUserPosition_ != LocationPoint.getDefaultInstance()) {
            localUserPosition_ =
              LocationPoint.newBuilderFrom(localUserPosition_).mergeLocationPoint(value).buildPartial();
          } else {
            localUserPosition_ = value;
          }
          onChanged();
        } else {
          localUserPositionBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00400000;
        return this;
      }
      /**
       * <code>optional .messages.location.LocationPoint local_user_position = 6;</code>
       */
      private SingleFieldBuilder<
          LocationPoint, LocationPoint.LocationPointBuilder, LocationPointOrBuilder>
          getLocalUserPositionFieldBuilder() {
        // Moves the value into a field builder and nulls the plain field.
        if (localUserPositionBuilder_ == null) {
          localUserPositionBuilder_ = new SingleFieldBuilder<
              LocationPoint, LocationPoint.LocationPointBuilder, LocationPointOrBuilder>(
                  getLocalUserPosition(),
                  getParentForChildren(),
                  isClean());
          localUserPosition_ = null;
        }
        return localUserPositionBuilder_;
      }

      private LocationPoint globalDeadreckoningPosition_ = LocationPoint.getDefaultInstance();
      private SingleFieldBuilder<
          LocationPoint, LocationPoint.LocationPointBuilder, LocationPointOrBuilder> globalDeadreckoningPositionBuilder_;
      /**
       * <code>optional .messages.location.LocationPoint global_deadreckoning_position = 7;</code>
       */
      public LocationPoint getGlobalDeadreckoningPosition() {
        if (globalDeadreckoningPositionBuilder_ == null) {
          return globalDeadreckoningPosition_;
        } else {
          return globalDeadreckoningPositionBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .messages.location.LocationPoint global_deadreckoning_position = 7;</code>
       */
      public LocationRequestBuilder mergeGlobalDeadreckoningPosition(LocationPoint value) {
        // Same merge rule, keyed on builder bit 0x800000, which maps to message bit 0x400000.
        if (globalDeadreckoningPositionBuilder_ == null) {
          if (((bitField0_ & 0x00800000) == 0x00800000) &&
              globalDeadreckoningPosition_ != LocationPoint.getDefaultInstance()) {
            globalDeadreckoningPosition_ =
              LocationPoint.newBuilderFrom(globalDeadreckoningPosition_).mergeLocationPoint(value).buildPartial();
          } else {
            globalDeadreckoningPosition_ = value;
          }
          onChanged();
        } else {
          globalDeadreckoningPositionBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00800000;
        return this;
      }
      /**
       * <code>optional .messages.location.LocationPoint global_deadreckoning_position = 7;</code>
       */
      private SingleFieldBuilder<
          LocationPoint, LocationPoint.LocationPointBuilder, LocationPointOrBuilder>
          getGlobalDeadreckoningPositionFieldBuilder() {
        // After this, getGlobalDeadreckoningPosition reads from the field builder.
        if (globalDeadreckoningPositionBuilder_ == null) {
          globalDeadreckoningPositionBuilder_ = new SingleFieldBuilder<
              LocationPoint, LocationPoint.LocationPointBuilder, LocationPointOrBuilder>(
                  getGlobalDeadreckoningPosition(),
                  getParentForChildren(),
                  isClean());
          globalDeadreckoningPosition_ = null;
        }
        return globalDeadreckoningPositionBuilder_;
      }

      private long deadReckoningSessionToken_ ;

      /**
       * <code>optional int64 dead_reckoning_session_token = 8;</code>
       */
      public LocationRequestBuilder setDeadReckoningSessionToken(long value) {
        // Bit 0x1000000 maps to message bit 0x800000.
        bitField0_ |= 0x01000000;
        deadReckoningSessionToken_ = value;
        onChanged();
        return this;
      }

      private double scanOrientation_ ;

      /**
       * <code>optional double scan_orientation = 9;</code>
       */
      public LocationRequestBuilder setScanOrientation(double value) {
        // Bit 0x2000000 maps to message bit 0x1000000.
        bitField0_ |= 0x02000000;
        scanOrientation_ = value;
        onChanged();
        return this;
      }

      /**
       * Filled only by mergeLocationRequest, under builder bit 0x4000000.
       */
      private Object state_ = "";

      /**
       * Filled only by mergeLocationRequest, under builder bit 0x8000000.
       */
      private Object city_ = "";

      /**
       * Filled only by mergeLocationRequest, under builder bit 0x10000000, the top bit this
       * builder uses.
       */
      private Object neighbourhood_ = "";
    }

    static {
      // The default instance is built with the noInit constructor and then given defaults;
      // initFields reads the nested types' default instances, so those classes load here.
      defaultInstance = new LocationRequest(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Extends MessageOrBuilder and adds no accessors of its own.
   */
  public interface LocationRequestOrBuilder extends
      MessageOrBuilder {
  }
  /**
   * Descriptor of the message, taken from the file descriptor in the static block and returned by
   * the builder's getDescriptorForType.
   */
  private static final Descriptors.Descriptor
    locationRequestDescriptor;
  /**
   * Filled with accessors on the first ensureFieldAccessorsInitialized call, which both
   * internalGetFieldAccessorTable methods make.
   */
  private static
    GeneratedMessage.FieldAccessorTable locationRequestFieldAccessorTable;

  /**
   * Valid only after the static initializer below has assigned descriptor.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor split across string literals; field numbers, types and names in
    // it must match the tags the parser switches on and the numbers writeTo emits, or reflection
    // and the binary format disagree.
    String[] descriptorData = {
      "\n%proto/location/location_request.proto\022\021m" +
      "essages.location\032\037proto/location/ap_meas" +
      "ure.proto\032#proto/location/location_point." +
      "proto\032\030proto/utils/vector.proto\032\037proto/us" +
      "er_data/user_data.proto\"\347\006\n\017LocationRequ" +
      "est\022/\n\tuser_data\030\005 \001(\0132\034.messages.user_d" +
      "ata.UserData\022\013\n\003url\030\013 \001(\t\022\030\n\020indoor_time" +
      "stamp\030\n \001(\003\022/\n\tapMeasure\030\004 \003(\0132\034.message" +
      "s.location.ApMeasure\022,\n\014magnetometer\030\014 \001(" +
      "\0132\026.messages.utils.Vector\022\021\n\tretail_id\030\001" +
      " \001(\t\022\031\n\021outdoor_timestamp\030\r \001(\003\022\021\n\tlongi" +
      "tude\030\002 \001(\001\022\020\n\010latitude\030\003 \001(\001\022\024\n\014gps_accu" +
      "racy\030\023 \001(\001\022\032\n\022iso_country_alpha3\030\022 \001(\t\022\024" +
      "\n\014country_name\030\024 \001(\t\022\022\n\nadmin_area\030\025 \001(\t" +
      "\022\026\n\016sub_admin_area\030\026 \001(\t\022\020\n\010locality\030\027 \001" +
      "(\t\022\024\n\014sub_locality\030\030 \001(\t\022\024\n\014thoroughfare" +
      "\030\031 \001(\t\022\030\n\020sub_thoroughfare\030\032 \001(\t\022\023\n\013post" +
      "al_code\030\033 \001(\t\022\026\n\016address_locale\030\034 \001(\t\022B\n" +
      "\023location_permission\030\035 \001(\0162%.messages.loc" +
      "ation.LocationPermission\022\021\n\ttimestamp\030\016 " +
      "\001(\003\022=\n\023local_user_position\030\006 \001(\0132 .messa" +
      "ges.location.LocationPoint\022G\n\035global_dea" +
      "dreckoning_position\030\007 \001(\0132 .messages.loc" +
      "ation.LocationPoint\022$\n\034dead_reckoning_ses" +
      "sion_token\030\010 \001(\003\022\030\n\020scan_orientation\030\t \001" +
      "(\001\022\r\n\005state\030\017 \001(\t\022\014\n\004city\030\020 \001(\t\022\025\n\rneigh" +
      "bourhood\030\021 \001(\t*4\n\022LocationPermission\022\010\n\004N" +
      "ONE\020\000\022\n\n\006COARSE\020\001\022\010\n\004FINE\020\002B3\n\031example.m" +
      "essages.locationB\026LocationRequestMessage"
    };
    // The callback stores the built root in descriptor; returning null means no extensions are
    // registered.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor against the four dependency descriptors, so those classes are
    // loaded and initialized first.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          ApMeasureProto.getDescriptor(),
          LocationPointProto.getDescriptor(),
          VectorProto.getDescriptor(),
          UserDataProto.getDescriptor(),
        }, assigner);
    // The message is the file's first and only message type.
    locationRequestDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are matched to descriptor fields by position, and the library uses each one to look up
    // accessor methods by reflection, so their order must follow the descriptor's field order.
    locationRequestFieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        locationRequestDescriptor,
        new String[] { "UserData", "Url", "IndoorTimestamp", "ApMeasure", "Magnetometer", "RetailId", "OutdoorTimestamp", "Longitude", "Latitude", "GpsAccuracy", "IsoCountryAlpha3", "CountryName", "AdminArea", "SubAdminArea", "Locality", "SubLocality", "Thoroughfare", "SubThoroughfare", "PostalCode", "AddressLocale", "LocationPermission", "Timestamp", "LocalUserPosition", "GlobalDeadreckoningPosition", "DeadReckoningSessionToken", "ScanOrientation", "State", "City", "Neighbourhood", });
    // These calls only make sure the dependency classes are initialized; their results are
    // discarded.
    ApMeasureProto.getDescriptor();
    LocationPointProto.getDescriptor();
    VectorProto.getDescriptor();
    UserDataProto.getDescriptor();
  }
}
