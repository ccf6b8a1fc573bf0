/*
 * Defines an immutable protocol-buffer message for one location reading. It holds two int64
 * timestamps, an embedded LocationPoint, latitude and longitude doubles, and fifteen optional text
 * fields for a retail id, country, address parts, locale, an exception message, state, city and
 * neighbourhood. Bytes come in through PARSER, whose constructor reads wire tags into fields and
 * sets one presence bit per field in bitField0_; writeTo and getSerializedSize read those bits to
 * emit only present fields, in field-number order. The nested Builder keeps a mutable copy with
 * the same bit layout, and buildPartial copies values and bits into a new message. The outer
 * class's static block builds the descriptor and the reflection accessor table that both the
 * message and the Builder use.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.nornera.android.adclick.LocationPointProto.LocationPoint;
import com.nornera.android.adclick.LocationPointProto.LocationPointOrBuilder;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Holds the message type and the file-level descriptor; it has no instance fields of its own and
 * exposes only getDescriptor and the nested types.
 */
public final class LocationResultProto {

	/**
	 * Declares no methods of its own; both the message and its Builder implement it, so code can
	 * read either one through the MessageOrBuilder reflection API.
	 */
	public static interface LocationResultOrBuilder extends
	    MessageOrBuilder {
	}

	/**
	 * Field values are fixed once the parsing constructor or Builder.buildPartial has filled them
	 * in; only the cached form of a text field (String or ByteString) may be swapped later by a
	 * getXBytes call. Each of the 20 fields has one presence bit in bitField0_, and an absent
	 * field still holds its initFields default.
	 */
	public static final class LocationResult extends
	    GeneratedMessage implements LocationResultOrBuilder {
		/**
		 * Called only from Builder.buildPartial, which copies the field values and presence bits
		 * in after this returns; here only the builder's unknown fields are taken over.
		 */
		private LocationResult(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for defaultInstance, and the flag argument is ignored. Every field keeps its
		 * Java default (null references, zeros) until the static block at the end of this class
		 * calls initFields, so the default instance is incomplete until class initialization has
		 * finished.
		 */
		private LocationResult(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * The shared empty message: bitField0_ is 0, so every hasX returns false and each getter
		 * returns the value initFields assigns.
		 */
		private static final LocationResult defaultInstance = new LocationResult(
		    true);


		public static LocationResult getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public LocationResult getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final UnknownFieldSet unknownFields;


		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Reads tags until readTag returns 0 at the end of input, or until parseUnknownField
		 * reports the end of a group. Each tag packs the field number and wire type as (number <<
		 * 3) | type. For example, 25 = (3 << 3) | 1 is field 3 as a fixed 64-bit double, and 42 =
		 * (5 << 3) | 2 is field 5 as length-delimited bytes. A tag not listed, including a known
		 * field number sent with an unexpected wire type, goes into unknownFields.
		 */
		private LocationResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			// Runs first so that fields absent from the input hold their defaults rather than
			// null.
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					// This branch sits before the numbered cases, but a Java switch matches by
					// value, so its position changes nothing. An unrecognised tag is stored in
					// unknownFields, and a false return (an end-group tag) stops the loop.
					default:
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					// If field 1 appears more than once on the wire, the later occurrence is
					// merged over the earlier one instead of replacing it, following the
					// wire-format rule for embedded messages.
					case 10:
						com.nornera.android.adclick.LocationPointProto.LocationPoint.LocationPointBuilder subBuilder = null;
						if (((bitField0_ & 0x00000002) == 0x00000002)) {
							subBuilder = locationPoint.toBuilder();
						}
						// Parses the length-delimited submessage with LocationPoint's own parser
						// and the same extension registry.
						locationPoint = input.readMessage(com.nornera.android.adclick.LocationPointProto.LocationPoint.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(locationPoint);
							locationPoint = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000002;
						break;
					// Text fields are kept as raw ByteString here; UTF-8 decoding waits until a
					// getX accessor is called.
					case 18:
						bitField0_ |= 0x00000004;
						retailId = input.readBytes();
						break;
					// Presence bits follow the order in which fields are declared in this class,
					// not their field numbers: latitude (field 3) uses 0x10, while
					// exception_message (field 5, tag 42) uses 0x10000.
					case 25:
						bitField0_ |= 0x00000010;
						latitude = input.readDouble();
						break;
					case 33:
						bitField0_ |= 0x00000020;
						longitude = input.readDouble();
						break;
					case 42:
						bitField0_ |= 0x00010000;
						exceptionMessage = input.readBytes();
						break;
					case 50:
						bitField0_ |= 0x00000040;
						isoCountryAlpha3 = input.readBytes();
						break;
					case 58:
						bitField0_ |= 0x00020000;
						state = input.readBytes();
						break;
					case 66:
						bitField0_ |= 0x00040000;
						city = input.readBytes();
						break;
					case 74:
						bitField0_ |= 0x00080000;
						neighbourhood = input.readBytes();
						break;
					// Tag 80 = (10 << 3) | 0: field 10 as a varint, which readInt64 decodes to a
					// long.
					case 80:
						bitField0_ |= 0x00000008;
						outdoorTimestamp = input.readInt64();
						break;
					// Field 11 gets bit 0x1 because indoor_timestamp is declared first among the
					// fields.
					case 88:
						bitField0_ |= 0x00000001;
						indoorTimestamp = input.readInt64();
						break;
					case 98:
						bitField0_ |= 0x00000080;
						countryName = input.readBytes();
						break;
					case 106:
						bitField0_ |= 0x00000100;
						adminArea = input.readBytes();
						break;
					case 114:
						bitField0_ |= 0x00000200;
						subAdminArea = input.readBytes();
						break;
					case 122:
						bitField0_ |= 0x00000400;
						locality = input.readBytes();
						break;
					// Field numbers of 16 and above need a two-byte tag varint; tag 130 = (16 <<
					// 3) | 2 is written as 0x82 0x01.
					case 130:
						bitField0_ |= 0x00000800;
						subLocality = input.readBytes();
						break;
					case 138:
						bitField0_ |= 0x00001000;
						thoroughfare = input.readBytes();
						break;
					case 146:
						bitField0_ |= 0x00002000;
						subThoroughfare = input.readBytes();
						break;
					case 154:
						bitField0_ |= 0x00004000;
						postalCode = input.readBytes();
						break;
					case 162:
						bitField0_ |= 0x00008000;
						addressLocale = input.readBytes();
						break;
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				// Attaches the partly filled message so that a caller such as Builder.mergeFrom
				// can keep the fields read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				// Any other I/O failure is rethrown as InvalidProtocolBufferException with the
				// same message and the partly filled message attached.
				throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on both success and failure, so even an unfinished message has its unknown
				// fields set.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			// Binds the shared accessor table to this class and its Builder on first use;
			// descriptor-based reflective access reaches the getters through it.
			return LocationResultProto.internalFieldAccessorTable
			    .ensureFieldAccessorsInitialized(LocationResult.class,
			    		LocationResult.Builder.class);
		}

		/**
		 * Shared parser. parsePartialFrom skips the initialization check that AbstractParser's
		 * parseFrom variants add, and that check always passes for this type anyway.
		 */
		public static Parser<LocationResult> PARSER = new AbstractParser<LocationResult>() {
			@Override
			public LocationResult parsePartialFrom(
			    CodedInputStream input,
			    ExtensionRegistryLite extensionRegistry)
			    throws InvalidProtocolBufferException {
				return new LocationResult(input, extensionRegistry);
			}
		};

		@Override
		public Parser<LocationResult> getParserForType() {
			return PARSER;
		}

		/**
		 * One presence bit per field, 0x1 through 0x80000, assigned in the order the fields are
		 * declared below.
		 */
		private int bitField0_;
		// optional int64 indoor_timestamp = 11;
		private long indoorTimestamp;

		/**
		 * Bit 0x1 stands for field 11; its value is written as a varint only when this bit is set.
		 */
		public boolean hasIndoorTimestamp() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public long getIndoorTimestamp() {
			return indoorTimestamp;
		}

		// optional .messages.location.LocationPoint locationPoint = 1;
		private com.nornera.android.adclick.LocationPointProto.LocationPoint locationPoint;

		/**
		 * Bit 0x2 stands for field 1.
		 */
		public boolean hasLocationPoint() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		/**
		 * When the field is absent, this returns the LocationPoint default instance that
		 * initFields stored.
		 */
		public com.nornera.android.adclick.LocationPointProto.LocationPoint getLocationPoint() {
			return locationPoint;
		}

		// optional string retail_id = 2;
		private Object retailId;

		public boolean hasRetailId() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		/**
		 * When the field holds a ByteString, this decodes it as UTF-8 on every call; the decoded
		 * String is not cached, so repeated calls decode again.
		 */
		public String getRetailId() {
			Object ref = retailId;
			return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
		}

		/**
		 * Encodes a String value once and stores the ByteString back in the field, so later calls
		 * and writeTo reuse the same bytes.
		 */
		public ByteString getRetailIdBytes() {
			Object ref = retailId;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				retailId = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional int64 outdoor_timestamp = 10;
		private long outdoorTimestamp;

		/**
		 * Bit 0x8 stands for field 10.
		 */
		public boolean hasOutdoorTimestamp() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		public long getOutdoorTimestamp() {
			return outdoorTimestamp;
		}

		// optional double latitude = 3;
		private double latitude;

		/**
		 * Bit 0x10 stands for field 3.
		 */
		public boolean hasLatitude() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		public double getLatitude() {
			return latitude;
		}

		// optional double longitude = 4;
		private double longitude;

		/**
		 * Bit 0x20 stands for field 4.
		 */
		public boolean hasLongitude() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}

		public double getLongitude() {
			return longitude;
		}

		// optional string iso_country_alpha3 = 6;
		private Object isoCountryAlpha3;

		/**
		 * Bit 0x40 stands for field 6.
		 */
		public boolean hasIsoCountryAlpha3() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}

		public String getIsoCountryAlpha3() {
			Object ref = isoCountryAlpha3;
			return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
		}

		/**
		 * Same caching as getRetailIdBytes: after the first call the field holds the encoded
		 * bytes.
		 */
		public ByteString getIsoCountryAlpha3Bytes() {
			Object ref = isoCountryAlpha3;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				isoCountryAlpha3 = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string country_name = 12;
		private Object countryName;

		/**
		 * Bit 0x80 stands for field 12.
		 */
		public boolean hasCountryName() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}

		public String getCountryName() {
			Object ref = countryName;
			return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
		}

		public ByteString getCountryNameBytes() {
			Object ref = countryName;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				countryName = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string admin_area = 13;
		private Object adminArea;

		/**
		 * Bit 0x100 stands for field 13.
		 */
		public boolean hasAdminArea() {
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}

		public String getAdminArea() {
			Object ref = adminArea;
			return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
		}

		public ByteString getAdminAreaBytes() {
			Object ref = adminArea;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				adminArea = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string sub_admin_area = 14;
		private Object subAdminArea;

		/**
		 * Bit 0x200 stands for field 14.
		 */
		public boolean hasSubAdminArea() {
			return ((bitField0_ & 0x00000200) == 0x00000200);
		}

		public String getSubAdminArea() {
			Object ref = subAdminArea;
			return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
		}

		public ByteString getSubAdminAreaBytes() {
			Object ref = subAdminArea;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				subAdminArea = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string locality = 15;
		private Object locality;

		/**
		 * Bit 0x400 stands for field 15.
		 */
		public boolean hasLocality() {
			return ((bitField0_ & 0x00000400) == 0x00000400);
		}

		public String getLocality() {
			Object ref = locality;
			return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
		}

		public ByteString getLocalityBytes() {
			Object ref = locality;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				locality = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string sub_locality = 16;
		private Object subLocality;

		/**
		 * Bit 0x800 stands for field 16.
		 */
		public boolean hasSubLocality() {
			return ((bitField0_ & 0x00000800) == 0x00000800);
		}

		public String getSubLocality() {
			Object ref = subLocality;
			return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
		}

		public ByteString getSubLocalityBytes() {
			Object ref = subLocality;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				subLocality = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string thoroughfare = 17;
		private Object thoroughfare;

		/**
		 * Bit 0x1000 stands for field 17.
		 */
		public boolean hasThoroughfare() {
			return ((bitField0_ & 0x00001000) == 0x00001000);
		}

		public String getThoroughfare() {
			Object ref = thoroughfare;
			return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
		}

		public ByteString getThoroughfareBytes() {
			Object ref = thoroughfare;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				thoroughfare = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string sub_thoroughfare = 18;
		private Object subThoroughfare;

		/**
		 * Bit 0x2000 stands for field 18.
		 */
		public boolean hasSubThoroughfare() {
			return ((bitField0_ & 0x00002000) == 0x00002000);
		}

		public String getSubThoroughfare() {
			Object ref = subThoroughfare;
			return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
		}

		public ByteString getSubThoroughfareBytes() {
			Object ref = subThoroughfare;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				subThoroughfare = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string postal_code = 19;
		private Object postalCode;

		/**
		 * Bit 0x4000 stands for field 19.
		 */
		public boolean hasPostalCode() {
			return ((bitField0_ & 0x00004000) == 0x00004000);
		}

		public String getPostalCode() {
			Object ref = postalCode;
			return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
		}

		public ByteString getPostalCodeBytes() {
			Object ref = postalCode;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				postalCode = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string address_locale = 20;
		private Object addressLocale;

		/**
		 * Bit 0x8000 stands for field 20.
		 */
		public boolean hasAddressLocale() {
			return ((bitField0_ & 0x00008000) == 0x00008000);
		}

		public String getAddressLocale() {
			Object ref = addressLocale;
			return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
		}

		public ByteString getAddressLocaleBytes() {
			Object ref = addressLocale;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				addressLocale = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string exception_message = 5;
		private Object exceptionMessage;

		/**
		 * Bit 0x10000 stands for field 5; this field is declared after field 20, so it gets a
		 * higher bit.
		 */
		public boolean hasExceptionMessage() {
			return ((bitField0_ & 0x00010000) == 0x00010000);
		}

		public String getExceptionMessage() {
			Object ref = exceptionMessage;
			return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
		}

		public ByteString getExceptionMessageBytes() {
			Object ref = exceptionMessage;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				exceptionMessage = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string state = 7;
		private Object state;

		/**
		 * Bit 0x20000 stands for field 7.
		 */
		public boolean hasState() {
			return ((bitField0_ & 0x00020000) == 0x00020000);
		}

		public String getState() {
			Object ref = state;
			return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
		}

		public ByteString getStateBytes() {
			Object ref = state;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				state = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string city = 8;
		private Object city;

		/**
		 * Bit 0x40000 stands for field 8.
		 */
		public boolean hasCity() {
			return ((bitField0_ & 0x00040000) == 0x00040000);
		}

		public String getCity() {
			Object ref = city;
			return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
		}

		public ByteString getCityBytes() {
			Object ref = city;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				city = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		// optional string neighbourhood = 9;
		private Object neighbourhood;

		/**
		 * Bit 0x80000 stands for field 9, the highest bit in use.
		 */
		public boolean hasNeighbourhood() {
			return ((bitField0_ & 0x00080000) == 0x00080000);
		}

		public String getNeighbourhood() {
			Object ref = neighbourhood;
			return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
		}

		public ByteString getNeighbourhoodBytes() {
			Object ref = neighbourhood;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				neighbourhood = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Sets every field to its default value but leaves bitField0_ untouched, so nothing is
		 * marked present. It is called before parsing and once for defaultInstance.
		 */
		private void initFields() {
			indoorTimestamp = 0L;
			locationPoint = LocationPoint.getDefaultInstance();
			retailId = "";
			outdoorTimestamp = 0L;
			latitude = 0D;
			longitude = 0D;
			isoCountryAlpha3 = "";
			countryName = "";
			adminArea = "";
			subAdminArea = "";
			locality = "";
			subLocality = "";
			thoroughfare = "";
			subThoroughfare = "";
			postalCode = "";
			addressLocale = "";
			exceptionMessage = "";
			state = "";
			city = "";
			neighbourhood = "";
		}

		/**
		 * Caches the result of isInitialized: -1 means not yet checked, 1 means initialized and 0
		 * means not.
		 */
		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}

			// No field is required, so the check always succeeds and 1 is cached.
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			// Computes and caches sizes first; writeMessage for locationPoint needs the nested
			// message's length prefix, which it takes from that message's cached size.
			getSerializedSize();
			// Fields go out in field-number order 1 to 20 whatever their bit order. A field is
			// written whenever its bit is set, even if its value equals the default: a latitude
			// explicitly set to 0.0 still costs 9 bytes (a 1-byte tag plus 8 bytes of data).
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeMessage(1, locationPoint);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeBytes(2, getRetailIdBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeDouble(3, latitude);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeDouble(4, longitude);
			}
			if (((bitField0_ & 0x00010000) == 0x00010000)) {
				output.writeBytes(5, getExceptionMessageBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeBytes(6, getIsoCountryAlpha3Bytes());
			}
			if (((bitField0_ & 0x00020000) == 0x00020000)) {
				output.writeBytes(7, getStateBytes());
			}
			if (((bitField0_ & 0x00040000) == 0x00040000)) {
				output.writeBytes(8, getCityBytes());
			}
			if (((bitField0_ & 0x00080000) == 0x00080000)) {
				output.writeBytes(9, getNeighbourhoodBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeInt64(10, outdoorTimestamp);
			}
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt64(11, indoorTimestamp);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				output.writeBytes(12, getCountryNameBytes());
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				output.writeBytes(13, getAdminAreaBytes());
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				output.writeBytes(14, getSubAdminAreaBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				output.writeBytes(15, getLocalityBytes());
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				output.writeBytes(16, getSubLocalityBytes());
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				output.writeBytes(17, getThoroughfareBytes());
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				output.writeBytes(18, getSubThoroughfareBytes());
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				output.writeBytes(19, getPostalCodeBytes());
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				output.writeBytes(20, getAddressLocaleBytes());
			}
			// Unknown fields kept from parsing are written back unchanged at the end, so fields
			// this type does not declare survive a round trip.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means not yet computed. The cache stays correct because field contents do not change
		 * once built; the getXBytes swaps change only the form in which a value is stored.
		 */
		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				// computeMessageSize counts the tag, the length varint and the nested message's
				// own size.
				size += CodedOutputStream.computeMessageSize(1, locationPoint);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeBytesSize(2, getRetailIdBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				// A double always costs 1 tag byte plus 8 data bytes, 9 in total.
				size += CodedOutputStream.computeDoubleSize(3, latitude);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream.computeDoubleSize(4, longitude);
			}
			if (((bitField0_ & 0x00010000) == 0x00010000)) {
				size += CodedOutputStream.computeBytesSize(5, getExceptionMessageBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream.computeBytesSize(6, getIsoCountryAlpha3Bytes());
			}
			if (((bitField0_ & 0x00020000) == 0x00020000)) {
				size += CodedOutputStream.computeBytesSize(7, getStateBytes());
			}
			if (((bitField0_ & 0x00040000) == 0x00040000)) {
				size += CodedOutputStream.computeBytesSize(8, getCityBytes());
			}
			if (((bitField0_ & 0x00080000) == 0x00080000)) {
				size += CodedOutputStream.computeBytesSize(9, getNeighbourhoodBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				// Varint size depends on the value: 0 costs 1 byte plus the tag, and any negative
				// long costs 10 bytes plus the tag.
				size += CodedOutputStream.computeInt64Size(10, outdoorTimestamp);
			}
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeInt64Size(11, indoorTimestamp);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += CodedOutputStream.computeBytesSize(12, getCountryNameBytes());
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				size += CodedOutputStream.computeBytesSize(13, getAdminAreaBytes());
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				size += CodedOutputStream.computeBytesSize(14, getSubAdminAreaBytes());
			}
			if (((bitField0_ & 0x00000400) == 0x00000400)) {
				size += CodedOutputStream.computeBytesSize(15, getLocalityBytes());
			}
			if (((bitField0_ & 0x00000800) == 0x00000800)) {
				size += CodedOutputStream.computeBytesSize(16, getSubLocalityBytes());
			}
			if (((bitField0_ & 0x00001000) == 0x00001000)) {
				size += CodedOutputStream.computeBytesSize(17, getThoroughfareBytes());
			}
			if (((bitField0_ & 0x00002000) == 0x00002000)) {
				size += CodedOutputStream.computeBytesSize(18, getSubThoroughfareBytes());
			}
			if (((bitField0_ & 0x00004000) == 0x00004000)) {
				size += CodedOutputStream.computeBytesSize(19, getPostalCodeBytes());
			}
			if (((bitField0_ & 0x00008000) == 0x00008000)) {
				size += CodedOutputStream.computeBytesSize(20, getAddressLocaleBytes());
			}
			// Includes the unknown fields so the total matches exactly what writeTo emits.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Java serialization writes the replacement object returned by the superclass instead of
		 * this object.
		 */
		@Override
		protected Object writeReplace()
		    throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Returns a builder with every field at its default and no presence bit set.
		 */
		public static Builder newBuilder() {
			return Builder.create();
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Only fields present in the prototype are copied, through mergeLocationResult.
		 */
		public static Builder newBuilder(
				LocationResult prototype) {
			return newBuilder().mergeLocationResult(prototype);
		}

		@Override
		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Called by the library when this message is edited as a child of another builder; the
		 * parent is told about changes through onChanged.
		 */
		@Override
		protected Builder newBuilderForType(
		    GeneratedMessage.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Mutable counterpart of the message, with its own bitField0_ using the same masks, so
		 * that buildPartial can copy the presence bits one to one.
		 */
		public static final class Builder extends
		    GeneratedMessage.Builder<Builder>
		    implements com.nornera.android.adclick.LocationResultProto.LocationResultOrBuilder {

			@Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return LocationResultProto.internalFieldAccessorTable
				    .ensureFieldAccessorsInitialized(
				    		LocationResult.class,
				    		LocationResult.Builder.class);
			}

			/**
			 * A top-level builder with no parent to notify.
			 */
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(
			    GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When the library flag alwaysUseFieldBuilders is set, the LocationPoint field builder
			 * is created at once; otherwise it is created on the first getLocationPointBuilder
			 * call.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					getLocationPointFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets each field to its default and clears its bit with the same mask the setters
			 * use. An existing LocationPoint field builder is cleared rather than dropped, so
			 * getLocationPoint keeps reading through it.
			 */
			@Override
			public Builder clear() {
				super.clear();
				indoorTimestamp = 0L;
				bitField0_ = (bitField0_ & ~0x00000001);
				if (locationPointBuilder == null) {
					locationPoint = LocationPoint.getDefaultInstance();
				} else {
					locationPointBuilder.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000002);
				retailId = "";
				bitField0_ = (bitField0_ & ~0x00000004);
				outdoorTimestamp = 0L;
				bitField0_ = (bitField0_ & ~0x00000008);
				latitude = 0D;
				bitField0_ = (bitField0_ & ~0x00000010);
				longitude = 0D;
				bitField0_ = (bitField0_ & ~0x00000020);
				isoCountryAlpha3 = "";
				bitField0_ = (bitField0_ & ~0x00000040);
				countryName = "";
				bitField0_ = (bitField0_ & ~0x00000080);
				adminArea = "";
				bitField0_ = (bitField0_ & ~0x00000100);
				subAdminArea = "";
				bitField0_ = (bitField0_ & ~0x00000200);
				locality = "";
				bitField0_ = (bitField0_ & ~0x00000400);
				subLocality = "";
				bitField0_ = (bitField0_ & ~0x00000800);
				thoroughfare = "";
				bitField0_ = (bitField0_ & ~0x00001000);
				subThoroughfare = "";
				bitField0_ = (bitField0_ & ~0x00002000);
				postalCode = "";
				bitField0_ = (bitField0_ & ~0x00004000);
				addressLocale = "";
				bitField0_ = (bitField0_ & ~0x00008000);
				exceptionMessage = "";
				bitField0_ = (bitField0_ & ~0x00010000);
				state = "";
				bitField0_ = (bitField0_ & ~0x00020000);
				city = "";
				bitField0_ = (bitField0_ & ~0x00040000);
				neighbourhood = "";
				bitField0_ = (bitField0_ & ~0x00080000);
				return this;
			}

			/**
			 * Copies by building a partial message and merging it into a new parentless builder,
			 * so only present fields carry over.
			 */
			@Override
			public Builder clone() {
				return create().mergeLocationResult(buildPartial());
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return LocationResultProto.DESCRIPTOR;
			}

			@Override
			public LocationResult getDefaultInstanceForType() {
				return LocationResult.getDefaultInstance();
			}

			/**
			 * isInitialized is always true for this type, so this never throws and returns the
			 * same result as buildPartial.
			 */
			@Override
			public LocationResult build() {
				LocationResult result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies each presence bit one to one and copies every field value whether present or
			 * not, sharing the String or ByteString references. The nested point comes from the
			 * field builder when one exists, otherwise from the plain field.
			 */
			@Override
			public LocationResult buildPartial() {
				LocationResult result = new LocationResult(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.indoorTimestamp = indoorTimestamp;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				if (locationPointBuilder == null) {
					result.locationPoint = locationPoint;
				} else {
					result.locationPoint = locationPointBuilder.build();
				}
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.retailId = retailId;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.outdoorTimestamp = outdoorTimestamp;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.latitude = latitude;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				result.longitude = longitude;
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				result.isoCountryAlpha3 = isoCountryAlpha3;
				if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
					to_bitField0_ |= 0x00000080;
				}
				result.countryName = countryName;
				if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
					to_bitField0_ |= 0x00000100;
				}
				result.adminArea = adminArea;
				if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
					to_bitField0_ |= 0x00000200;
				}
				result.subAdminArea = subAdminArea;
				if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
					to_bitField0_ |= 0x00000400;
				}
				result.locality = locality;
				if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
					to_bitField0_ |= 0x00000800;
				}
				result.subLocality = subLocality;
				if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
					to_bitField0_ |= 0x00001000;
				}
				result.thoroughfare = thoroughfare;
				if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
					to_bitField0_ |= 0x00002000;
				}
				result.subThoroughfare = subThoroughfare;
				if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
					to_bitField0_ |= 0x00004000;
				}
				result.postalCode = postalCode;
				if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
					to_bitField0_ |= 0x00008000;
				}
				result.addressLocale = addressLocale;
				if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
					to_bitField0_ |= 0x00010000;
				}
				result.exceptionMessage = exceptionMessage;
				if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
					to_bitField0_ |= 0x00020000;
				}
				result.state = state;
				if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
					to_bitField0_ |= 0x00040000;
				}
				result.city = city;
				if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
					to_bitField0_ |= 0x00080000;
				}
				result.neighbourhood = neighbourhood;
				// The bits are assigned only after all values have been copied into the result.
				result.bitField0_ = to_bitField0_;
				// Lets the base builder record that a message has been produced from its current
				// state.
				onBuilt();
				return result;
			}

			/**
			 * Messages of this type take the fast typed path; any other message goes through the
			 * superclass's descriptor-based merge.
			 */
			@Override
			public Builder mergeFrom(Message other) {
				if (other instanceof LocationResult) {
					return mergeLocationResult((LocationResult)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Copies each field present in other, overwriting this builder's value; fields absent
			 * in other stay untouched, and the nested point is merged rather than replaced. The
			 * default instance has no fields set, so the identity check simply skips the work.
			 */
			public Builder mergeLocationResult(LocationResult other) {
				if (other == LocationResult.getDefaultInstance()) {
					return this;
				}
				if (other.hasIndoorTimestamp()) {
					setIndoorTimestamp(other.getIndoorTimestamp());
				}
				if (other.hasLocationPoint()) {
					mergeLocationPoint(other.getLocationPoint());
				}
				if (other.hasRetailId()) {
					bitField0_ |= 0x00000004;
					// Copies the raw Object, so whichever form other holds (String or ByteString)
					// is reused without conversion.
					retailId = other.retailId;
					onChanged();
				}
				if (other.hasOutdoorTimestamp()) {
					setOutdoorTimestamp(other.getOutdoorTimestamp());
				}
				if (other.hasLatitude()) {
					setLatitude(other.getLatitude());
				}
				if (other.hasLongitude()) {
					setLongitude(other.getLongitude());
				}
				if (other.hasIsoCountryAlpha3()) {
					bitField0_ |= 0x00000040;
					isoCountryAlpha3 = other.isoCountryAlpha3;
					onChanged();
				}
				if (other.hasCountryName()) {
					bitField0_ |= 0x00000080;
					countryName = other.countryName;
					onChanged();
				}
				if (other.hasAdminArea()) {
					bitField0_ |= 0x00000100;
					adminArea = other.adminArea;
					onChanged();
				}
				if (other.hasSubAdminArea()) {
					bitField0_ |= 0x00000200;
					subAdminArea = other.subAdminArea;
					onChanged();
				}
				if (other.hasLocality()) {
					bitField0_ |= 0x00000400;
					locality = other.locality;
					onChanged();
				}
				if (other.hasSubLocality()) {
					bitField0_ |= 0x00000800;
					subLocality = other.subLocality;
					onChanged();
				}
				if (other.hasThoroughfare()) {
					bitField0_ |= 0x00001000;
					thoroughfare = other.thoroughfare;
					onChanged();
				}
				if (other.hasSubThoroughfare()) {
					bitField0_ |= 0x00002000;
					subThoroughfare = other.subThoroughfare;
					onChanged();
				}
				if (other.hasPostalCode()) {
					bitField0_ |= 0x00004000;
					postalCode = other.postalCode;
					onChanged();
				}
				if (other.hasAddressLocale()) {
					bitField0_ |= 0x00008000;
					addressLocale = other.addressLocale;
					onChanged();
				}
				if (other.hasExceptionMessage()) {
					bitField0_ |= 0x00010000;
					exceptionMessage = other.exceptionMessage;
					onChanged();
				}
				if (other.hasState()) {
					bitField0_ |= 0x00020000;
					state = other.state;
					onChanged();
				}
				if (other.hasCity()) {
					bitField0_ |= 0x00040000;
					city = other.city;
					onChanged();
				}
				if (other.hasNeighbourhood()) {
					bitField0_ |= 0x00080000;
					neighbourhood = other.neighbourhood;
					onChanged();
				}
				// Unknown fields from other are merged into this builder's set.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * No field is required, so a builder is always ready to build.
			 */
			@Override
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Parses a whole message and then merges it. If parsing fails, the partial message
			 * taken from the exception is merged in the finally block before the exception
			 * continues, so the builder keeps every field read before the error.
			 */
			@Override
			public Builder mergeFrom(
			    CodedInputStream input,
			    ExtensionRegistryLite extensionRegistry)
			    throws IOException {
				LocationResult parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (LocationResult)e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeLocationResult(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Uses the same bit layout as the message's bitField0_; for example, 0x10 is latitude
			 * in both.
			 */
			private int bitField0_;

			// optional int64 indoor_timestamp = 11;
			private long indoorTimestamp;

			/**
			 * Marks the field present even when the value is 0, so writeTo will emit it.
			 */
			public Builder setIndoorTimestamp(long value) {
				bitField0_ |= 0x00000001;
				indoorTimestamp = value;
				onChanged();
				return this;
			}

			public boolean hasIndoorTimestamp() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public long getIndoorTimestamp() {
				return indoorTimestamp;
			}

			/**
			 * Clears the bit and resets the value, so the field is omitted on write.
			 */
			public Builder clearIndoorTimestamp() {
				bitField0_ = (bitField0_ & ~0x00000001);
				indoorTimestamp = 0L;
				onChanged();
				return this;
			}

			// optional .messages.location.LocationPoint locationPoint = 1;
			private LocationPoint locationPoint = LocationPoint.getDefaultInstance();
			/**
			 * Once this builder exists it owns the nested value and locationPoint is set to null,
			 * so every access must check this field first.
			 */
			private SingleFieldBuilder<LocationPoint, LocationPoint.LocationPointBuilder, LocationPointOrBuilder> locationPointBuilder;

			/**
			 * Reads through the field builder when one exists, since the plain field is null in
			 * that mode.
			 */
			public LocationPoint getLocationPoint() {
				if (locationPointBuilder == null) {
					return locationPoint;
				} else {
					return locationPointBuilder.getMessage();
				}
			}

			/**
			 * A null value is rejected on the plain path; in both paths the presence bit is set
			 * afterwards.
			 */
			public Builder setLocationPoint(LocationPoint value) {
				if (locationPointBuilder == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					locationPoint = value;
					onChanged();
				} else {
					locationPointBuilder.setMessage(value);
				}
				bitField0_ |= 0x00000002;
				return this;
			}

			/**
			 * If a point other than the default instance is already present, value is merged into
			 * a copy of it field by field; otherwise value replaces it. Either way the field is
			 * marked present afterwards.
			 */
			public Builder mergeLocationPoint(LocationPoint value) {
				if (locationPointBuilder == null) {
					if (((bitField0_ & 0x00000002) == 0x00000002) &&
					    locationPoint != LocationPoint.getDefaultInstance()) {
						locationPoint =
						    LocationPoint.newBuilderFrom(locationPoint).mergeFrom(value).buildPartial();
					} else {
						locationPoint = value;
					}
					onChanged();
				} else {
					locationPointBuilder.mergeFrom(value);
				}
				bitField0_ |= 0x00000002;
				return this;
			}

			public boolean hasLocationPoint() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * Resets to the default point and clears bit 0x2; in field-builder mode the builder is
			 * cleared and kept.
			 */
			public Builder clearLocationPoint() {
				if (locationPointBuilder == null) {
					locationPoint = LocationPoint.getDefaultInstance();
					onChanged();
				} else {
					locationPointBuilder.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000002);
				return this;
			}

			/**
			 * Marks the field present at once, even if the caller never edits the returned
			 * builder, and moves this field into field-builder mode for the rest of this builder's
			 * life.
			 */
			public LocationPoint.LocationPointBuilder getLocationPointBuilder() {
				bitField0_ |= 0x00000002;
				onChanged();
				return getLocationPointFieldBuilder().getBuilder();
			}

			/**
			 * Created once, seeded with the current point, this builder as the parent for change
			 * notices, and the current clean state; locationPoint is then nulled so only the field
			 * builder holds the value.
			 */
			private SingleFieldBuilder<LocationPoint, LocationPoint.LocationPointBuilder, LocationPointOrBuilder> getLocationPointFieldBuilder() {
				if (locationPointBuilder == null) {
					locationPointBuilder = new SingleFieldBuilder<LocationPoint, LocationPoint.LocationPointBuilder, LocationPointOrBuilder>(
					        getLocationPoint(),
					        getParentForChildren(),
					        isClean());
					locationPoint = null;
				}
				return locationPointBuilder;
			}

			// optional string retail_id = 2;
			private Object retailId = "";

			/**
			 * Stores the String as given; it is encoded to bytes only when the built message
			 * serializes it or getRetailIdBytes is called.
			 */
			public Builder setRetailId(
			    String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				retailId = value;
				onChanged();
				return this;
			}

			public boolean hasRetailId() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			/**
			 * Decodes on every call when a ByteString was copied in by a merge or parse.
			 */
			public String getRetailId() {
				Object ref = retailId;
				return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
			}

			public Builder clearRetailId() {
				bitField0_ = (bitField0_ & ~0x00000004);
				retailId = "";
				onChanged();
				return this;
			}

			// optional int64 outdoor_timestamp = 10;
			private long outdoorTimestamp;

			/**
			 * Bit 0x8, set even for a value of 0.
			 */
			public Builder setOutdoorTimestamp(long value) {
				bitField0_ |= 0x00000008;
				outdoorTimestamp = value;
				onChanged();
				return this;
			}

			public boolean hasOutdoorTimestamp() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			public long getOutdoorTimestamp() {
				return outdoorTimestamp;
			}

			public Builder clearOutdoorTimestamp() {
				bitField0_ = (bitField0_ & ~0x00000008);
				outdoorTimestamp = 0L;
				onChanged();
				return this;
			}

			// optional double latitude = 3;
			private double latitude;

			/**
			 * Bit 0x10; any double is accepted, NaN included.
			 */
			public Builder setLatitude(double value) {
				bitField0_ |= 0x00000010;
				latitude = value;
				onChanged();
				return this;
			}

			public boolean hasLatitude() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}

			public double getLatitude() {
				return latitude;
			}

			public Builder clearLatitude() {
				bitField0_ = (bitField0_ & ~0x00000010);
				latitude = 0D;
				onChanged();
				return this;
			}

			// optional double longitude = 4;
			private double longitude;

			/**
			 * Bit 0x20; any double is accepted, with no range check.
			 */
			public Builder setLongitude(double value) {
				bitField0_ |= 0x00000020;
				longitude = value;
				onChanged();
				return this;
			}

			public boolean hasLongitude() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}

			public double getLongitude() {
				return longitude;
			}

			public Builder clearLongitude() {
				bitField0_ = (bitField0_ & ~0x00000020);
				longitude = 0D;
				onChanged();
				return this;
			}

			// optional string iso_country_alpha3 = 6;
			private Object isoCountryAlpha3 = "";

			/**
			 * Null is rejected here; the empty string is accepted and still marks the field
			 * present.
			 */
			public Builder setIsoCountryAlpha3(
			    String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000040;
				isoCountryAlpha3 = value;
				onChanged();
				return this;
			}

			public boolean hasIsoCountryAlpha3() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}

			public String getIsoCountryAlpha3() {
				Object ref = isoCountryAlpha3;
				return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
			}

			public Builder clearIsoCountryAlpha3() {
				bitField0_ = (bitField0_ & ~0x00000040);
				isoCountryAlpha3 = "";
				onChanged();
				return this;
			}

			// optional string country_name = 12;
			private Object countryName = "";

			/**
			 * Bit 0x80; null is rejected.
			 */
			public Builder setCountryName(
			    String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000080;
				countryName = value;
				onChanged();
				return this;
			}

			public boolean hasCountryName() {
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}

			public String getCountryName() {
				Object ref = countryName;
				return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
			}

			public Builder clearCountryName() {
				bitField0_ = (bitField0_ & ~0x00000080);
				countryName = "";
				onChanged();
				return this;
			}

			// optional string admin_area = 13;
			private Object adminArea = "";

			/**
			 * Bit 0x100; null is rejected.
			 */
			public Builder setAdminArea(
			    String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000100;
				adminArea = value;
				onChanged();
				return this;
			}

			public boolean hasAdminArea() {
				return ((bitField0_ & 0x00000100) == 0x00000100);
			}

			public String getAdminArea() {
				Object ref = adminArea;
				return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
			}

			public Builder clearAdminArea() {
				bitField0_ = (bitField0_ & ~0x00000100);
				adminArea = "";
				onChanged();
				return this;
			}

			// optional string sub_admin_area = 14;
			private Object subAdminArea = "";

			/**
			 * Bit 0x200; null is rejected.
			 */
			public Builder setSubAdminArea(
			    String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000200;
				subAdminArea = value;
				onChanged();
				return this;
			}

			public boolean hasSubAdminArea() {
				return ((bitField0_ & 0x00000200) == 0x00000200);
			}

			public String getSubAdminArea() {
				Object ref = subAdminArea;
				return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
			}

			public Builder clearSubAdminArea() {
				bitField0_ = (bitField0_ & ~0x00000200);
				subAdminArea = "";
				onChanged();
				return this;
			}

			// optional string locality = 15;
			private Object locality = "";

			/**
			 * Bit 0x400; null is rejected.
			 */
			public Builder setLocality(
			    String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000400;
				locality = value;
				onChanged();
				return this;
			}

			public boolean hasLocality() {
				return ((bitField0_ & 0x00000400) == 0x00000400);
			}

			public String getLocality() {
				Object ref = locality;
				return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
			}

			public Builder clearLocality() {
				bitField0_ = (bitField0_ & ~0x00000400);
				locality = "";
				onChanged();
				return this;
			}

			// optional string sub_locality = 16;
			private Object subLocality = "";

			/**
			 * Bit 0x800; null is rejected.
			 */
			public Builder setSubLocality(
			    String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000800;
				subLocality = value;
				onChanged();
				return this;
			}

			public boolean hasSubLocality() {
				return ((bitField0_ & 0x00000800) == 0x00000800);
			}

			public String getSubLocality() {
				Object ref = subLocality;
				return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
			}

			public Builder clearSubLocality() {
				bitField0_ = (bitField0_ & ~0x00000800);
				subLocality = "";
				onChanged();
				return this;
			}

			// optional string thoroughfare = 17;
			private Object thoroughfare = "";

			/**
			 * Bit 0x1000; null is rejected.
			 */
			public Builder setThoroughfare(
			    String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00001000;
				thoroughfare = value;
				onChanged();
				return this;
			}

			public boolean hasThoroughfare() {
				return ((bitField0_ & 0x00001000) == 0x00001000);
			}

			public String getThoroughfare() {
				Object ref = thoroughfare;
				return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
			}

			public Builder clearThoroughfare() {
				bitField0_ = (bitField0_ & ~0x00001000);
				thoroughfare = "";
				onChanged();
				return this;
			}

			// optional string sub_thoroughfare = 18;
			private Object subThoroughfare = "";

			/**
			 * Bit 0x2000; null is rejected.
			 */
			public Builder setSubThoroughfare(
			    String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00002000;
				subThoroughfare = value;
				onChanged();
				return this;
			}

			public boolean hasSubThoroughfare() {
				return ((bitField0_ & 0x00002000) == 0x00002000);
			}

			public String getSubThoroughfare() {
				Object ref = subThoroughfare;
				return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
			}

			public Builder clearSubThoroughfare() {
				bitField0_ = (bitField0_ & ~0x00002000);
				subThoroughfare = "";
				onChanged();
				return this;
			}

			// optional string postal_code = 19;
			private Object postalCode = "";

			/**
			 * Bit 0x4000; null is rejected.
			 */
			public Builder setPostalCode(
			    String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00004000;
				postalCode = value;
				onChanged();
				return this;
			}

			public boolean hasPostalCode() {
				return ((bitField0_ & 0x00004000) == 0x00004000);
			}

			public String getPostalCode() {
				Object ref = postalCode;
				return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
			}

			public Builder clearPostalCode() {
				bitField0_ = (bitField0_ & ~0x00004000);
				postalCode = "";
				onChanged();
				return this;
			}

			// optional string address_locale = 20;
			private Object addressLocale = "";

			/**
			 * Bit 0x8000; null is rejected.
			 */
			public Builder setAddressLocale(
			    String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00008000;
				addressLocale = value;
				onChanged();
				return this;
			}

			public boolean hasAddressLocale() {
				return ((bitField0_ & 0x00008000) == 0x00008000);
			}

			public String getAddressLocale() {
				Object ref = addressLocale;
				return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
			}

			public Builder clearAddressLocale() {
				bitField0_ = (bitField0_ & ~0x00008000);
				addressLocale = "";
				onChanged();
				return this;
			}

			// optional string exception_message = 5;
			private Object exceptionMessage = "";

			public boolean hasExceptionMessage() {
				return ((bitField0_ & 0x00010000) == 0x00010000);
			}

			public String getExceptionMessage() {
				Object ref = exceptionMessage;
				return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
			}

			/**
			 * Bit 0x10000; null is rejected.
			 */
			public Builder setExceptionMessage(
			    String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00010000;
				exceptionMessage = value;
				onChanged();
				return this;
			}

			public Builder clearExceptionMessage() {
				bitField0_ = (bitField0_ & ~0x00010000);
				exceptionMessage = "";
				onChanged();
				return this;
			}

			// optional string state = 7;
			private Object state = "";

			public boolean hasState() {
				return ((bitField0_ & 0x00020000) == 0x00020000);
			}

			public String getState() {
				Object ref = state;
				return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
			}

			/**
			 * Bit 0x20000; null is rejected.
			 */
			public Builder setState(
			    String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00020000;
				state = value;
				onChanged();
				return this;
			}

			public Builder clearState() {
				bitField0_ = (bitField0_ & ~0x00020000);
				state = "";
				onChanged();
				return this;
			}

			// optional string city = 8;
			private Object city = "";

			public boolean hasCity() {
				return ((bitField0_ & 0x00040000) == 0x00040000);
			}

			public String getCity() {
				Object ref = city;
				return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
			}

			/**
			 * Bit 0x40000; null is rejected.
			 */
			public Builder setCity(
			    String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00040000;
				city = value;
				onChanged();
				return this;
			}

			public Builder clearCity() {
				bitField0_ = (bitField0_ & ~0x00040000);
				city = "";
				onChanged();
				return this;
			}

			// optional string neighbourhood = 9;
			private Object neighbourhood = "";

			public boolean hasNeighbourhood() {
				return ((bitField0_ & 0x00080000) == 0x00080000);
			}

			public String getNeighbourhood() {
				Object ref = neighbourhood;
				return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
			}

			/**
			 * Bit 0x80000; null is rejected.
			 */
			public Builder setNeighbourhood(
			    String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00080000;
				neighbourhood = value;
				onChanged();
				return this;
			}

			/**
			 * Clears the highest bit in use and restores the empty string.
			 */
			public Builder clearNeighbourhood() {
				bitField0_ = (bitField0_ & ~0x00080000);
				neighbourhood = "";
				onChanged();
				return this;
			}

		}

		static {
			// Runs after defaultInstance has been created with no field values and fills them in;
			// until then its object-typed getters would see null.
			defaultInstance.initFields();
		}
	}

	/**
	 * The message type's descriptor, taken as the first type in the file descriptor during static
	 * initialization.
	 */
	private static final Descriptors.Descriptor DESCRIPTOR;
	/**
	 * Its reflective accessors are bound lazily by ensureFieldAccessorsInitialized, called from
	 * internalGetFieldAccessorTable.
	 */
	private static GeneratedMessage.FieldAccessorTable internalFieldAccessorTable;
	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Set by the assigner callback while the file descriptor is being built.
	 */
	private static Descriptors.FileDescriptor descriptor;
	static {
		// Serialized descriptor that the library parses; its field numbers and types must agree
		// with the tags used by the parsing constructor and by writeTo.
		String[] descriptorData = {
			"\n$proto/location/location_result.proto" +
					"\022\021messages.location\032#proto/location/locat" +
					"ion_point.proto\"\350\003\n\016LocationResult\022\030\n\020i" +
					"ndoor_timestamp\030\013 \001(\003\0227\n\rlocationPoint\030\001" +
					" \001(\0132 .messages.location.LocationPoint\022\021" +
					"\n\tretail_id\030\002 \001(\t\022\031\n\021outdoor_timestamp\030\n" +
					" \001(\003\022\020\n\010latitude\030\003 \001(\001\022\021\n\tlongitude\030\004 \001" +
					"(\001\022\032\n\022iso_country_alpha3\030\006 \001(\t\022\024\n\014countr" +
					"y_name\030\014 \001(\t\022\022\n\nadmin_area\030\r \001(\t\022\026\n\016sub_" +
					"admin_area\030\016 \001(\t\022\020\n\010locality\030\017 \001(\t\022\024\n\014su" +
					"b_locality\030\020 \001(\t\022\024\n\014thoroughfare\030\021 \001(\t\022\030" +
					"\n\020sub_thoroughfare\030\022 \001(\t\022\023\n\013postal_code" +
					"\030\023 \001(\t\022\026\n\016address_locale\030\024 \001(\t\022\031\n\021except" +
					"ion_message\030\005 \001(\t\022\r\n\005state\030\007 \001(\t\022\f\n\004city\030" +
					"\010 \001(\t\022\025\n\rneighbourhood\030\t \001(\tB2\n\031in.ubee." +
					"messages.locationB\025LocationResultMessage" +
					""
		};
		// Receives the built file descriptor and stores it; returning null means no extensions are
		// registered.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
		    new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public ExtensionRegistry assignDescriptors(
			    Descriptors.FileDescriptor root) {
				descriptor = root;
				return null;
			}
		};
		// Builds the file descriptor from the data and from LocationPointProto's descriptor, so
		// that class's static initialization runs first.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
		    new Descriptors.FileDescriptor[] {
				LocationPointProto.getDescriptor(),
				}, assigner);
		// The message type sits at index 0 of the file's message types.
		DESCRIPTOR =
		    getDescriptor().getMessageTypes().get(0);
		// Each camel-case name is matched by reflection to the getX, setX and hasX methods above,
		// and the names must follow the field order in the descriptor; a renamed accessor would
		// break this table.
		internalFieldAccessorTable = new
		    GeneratedMessage.FieldAccessorTable(
		    DESCRIPTOR,
		    new String[] {
				"IndoorTimestamp",
				"LocationPoint",
				"RetailId",
				"OutdoorTimestamp",
				"Latitude",
				"Longitude",
				"IsoCountryAlpha3",
				"CountryName",
				"AdminArea",
				"SubAdminArea",
				"Locality",
				"SubLocality",
				"Thoroughfare",
				"SubThoroughfare",
				"PostalCode",
				"AddressLocale",
				"ExceptionMessage",
				"State",
				"City",
				"Neighbourhood",
				});
		// The result is unused; the call only references the dependency's descriptor, which
		// initializes that class if it has not been initialized yet.
		LocationPointProto.getDescriptor();
	}
}
