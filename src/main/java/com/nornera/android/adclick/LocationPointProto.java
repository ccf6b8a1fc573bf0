package com.nornera.android.adclick;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.TextFormat;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * proto/location/location_point.proto, written by hand: encoding, parsing and the reflective operations come from the descriptor through the accessors.
 */
public final class LocationPointProto {

    private static final Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessage.FieldAccessorTable locationPointFieldAccessorTable;

    static {
        try {
            DescriptorProtos.FileDescriptorProto.Builder file = DescriptorProtos.FileDescriptorProto.newBuilder();
            TextFormat.merge("name: 'proto/location/location_point.proto' package: 'messages.location'"
                    + " message_type { name: 'LocationPoint'"
                    + " field { name: 'x' number: 1 label: LABEL_OPTIONAL type: TYPE_FLOAT }"
                    + " field { name: 'y' number: 2 label: LABEL_OPTIONAL type: TYPE_FLOAT }"
                    + " field { name: 'floor' number: 3 label: LABEL_OPTIONAL type: TYPE_INT32 }"
                    + " field { name: 'precision' number: 4 label: LABEL_OPTIONAL type: TYPE_DOUBLE }"
                    + " field { name: 'floor_precision' number: 5 label: LABEL_OPTIONAL type: TYPE_DOUBLE } }", file);
            descriptor = Descriptors.FileDescriptor.buildFrom(file.build(), new Descriptors.FileDescriptor[] {});
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        locationPointFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor.getMessageTypes().get(0),
                new String[] {"X", "Y", "Floor", "Precision", "FloorPrecision"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface LocationPointOrBuilder extends MessageOrBuilder {
    }

    public static final class LocationPoint extends GeneratedMessage implements LocationPointOrBuilder {

        private static final LocationPoint defaultInstance = new LocationPoint(null);

        public static Parser<LocationPoint> PARSER = new AbstractParser<LocationPoint>() {
            public LocationPoint parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                LocationPointBuilder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };

        private final UnknownFieldSet unknownFields;
        private int bitField0_;
        private float x;
        private float y;
        private int floor;
        private double precision;
        private double floorPrecision;

        private LocationPoint(LocationPointBuilder builder) {
            super(builder);
            this.unknownFields = builder != null ? builder.getUnknownFields() : UnknownFieldSet.getDefaultInstance();
        }

        public static LocationPoint getDefaultInstance() { return defaultInstance; }
        public LocationPoint getDefaultInstanceForType() { return defaultInstance; }
        public UnknownFieldSet getUnknownFields() { return unknownFields; }
        public Parser<LocationPoint> getParserForType() { return PARSER; }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return locationPointFieldAccessorTable.ensureFieldAccessorsInitialized(LocationPoint.class, LocationPointBuilder.class);
        }

        public boolean hasX() { return (bitField0_ & 0x01) != 0; }
        public float getX() { return x; }
        public boolean hasY() { return (bitField0_ & 0x02) != 0; }
        public float getY() { return y; }
        public boolean hasFloor() { return (bitField0_ & 0x04) != 0; }
        public int getFloor() { return floor; }
        public boolean hasPrecision() { return (bitField0_ & 0x08) != 0; }
        public double getPrecision() { return precision; }
        public boolean hasFloorPrecision() { return (bitField0_ & 0x10) != 0; }
        public double getFloorPrecision() { return floorPrecision; }

        public static LocationPointBuilder newBuilder() { return new LocationPointBuilder(null); }
        public static LocationPointBuilder newBuilderFrom(LocationPoint prototype) { return newBuilder().mergeLocationPoint(prototype); }
        public LocationPointBuilder newBuilderForType() { return newBuilder(); }
        public LocationPointBuilder toBuilder() { return newBuilderFrom(this); }
        protected LocationPointBuilder newBuilderForType(BuilderParent parent) { return new LocationPointBuilder(parent); }

        public static final class LocationPointBuilder extends GeneratedMessage.Builder<LocationPointBuilder>
                implements LocationPointOrBuilder {

            private int bitField0_;
            private float x;
            private float y;
            private int floor;
            private double precision;
            private double floorPrecision;

            private LocationPointBuilder(BuilderParent parent) {
                super(parent);
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return locationPointFieldAccessorTable.ensureFieldAccessorsInitialized(LocationPoint.class, LocationPointBuilder.class);
            }

            public LocationPoint getDefaultInstanceForType() { return defaultInstance; }

            public LocationPoint build() { return buildPartial(); }

            public LocationPoint buildPartial() {
                LocationPoint result = new LocationPoint(this);
                result.bitField0_ = bitField0_;
                result.x = x;
                result.y = y;
                result.floor = floor;
                result.precision = precision;
                result.floorPrecision = floorPrecision;
                onBuilt();
                return result;
            }

            public LocationPointBuilder clear() {
                super.clear();
                bitField0_ = 0;
                x = 0;
                y = 0;
                floor = 0;
                precision = 0;
                floorPrecision = 0;
                return this;
            }

            public LocationPointBuilder mergeLocationPoint(LocationPoint other) { return mergeFrom(other); }

            public boolean hasX() { return (bitField0_ & 0x01) != 0; }
            public float getX() { return x; }
            public LocationPointBuilder setX(float value) { bitField0_ |= 0x01; x = value; onChanged(); return this; }
            public LocationPointBuilder clearX() { bitField0_ &= ~0x01; x = 0; onChanged(); return this; }
            public boolean hasY() { return (bitField0_ & 0x02) != 0; }
            public float getY() { return y; }
            public LocationPointBuilder setY(float value) { bitField0_ |= 0x02; y = value; onChanged(); return this; }
            public LocationPointBuilder clearY() { bitField0_ &= ~0x02; y = 0; onChanged(); return this; }
            public boolean hasFloor() { return (bitField0_ & 0x04) != 0; }
            public int getFloor() { return floor; }
            public LocationPointBuilder setFloor(int value) { bitField0_ |= 0x04; floor = value; onChanged(); return this; }
            public LocationPointBuilder clearFloor() { bitField0_ &= ~0x04; floor = 0; onChanged(); return this; }
            public boolean hasPrecision() { return (bitField0_ & 0x08) != 0; }
            public double getPrecision() { return precision; }
            public LocationPointBuilder setPrecision(double value) { bitField0_ |= 0x08; precision = value; onChanged(); return this; }
            public LocationPointBuilder clearPrecision() { bitField0_ &= ~0x08; precision = 0; onChanged(); return this; }
            public boolean hasFloorPrecision() { return (bitField0_ & 0x10) != 0; }
            public double getFloorPrecision() { return floorPrecision; }
            public LocationPointBuilder setFloorPrecision(double value) { bitField0_ |= 0x10; floorPrecision = value; onChanged(); return this; }
            public LocationPointBuilder clearFloorPrecision() { bitField0_ &= ~0x10; floorPrecision = 0; onChanged(); return this; }
        }
    }
}
