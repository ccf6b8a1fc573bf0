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
 * proto/location/location_event.proto, written by hand: encoding, parsing and the reflective operations come from the descriptor through the accessors.
 */
public final class LocationEventMessages {

    private static final Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessage.FieldAccessorTable locationEventProtoFieldAccessorTable;

    static {
        try {
            DescriptorProtos.FileDescriptorProto.Builder file = DescriptorProtos.FileDescriptorProto.newBuilder();
            TextFormat.merge("name: 'proto/location/location_event.proto' package: 'messages.location'"
                    + " message_type { name: 'LocationEventProto' }", file);
            descriptor = Descriptors.FileDescriptor.buildFrom(file.build(), new Descriptors.FileDescriptor[] {});
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        locationEventProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor.getMessageTypes().get(0),
                new String[] {});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface LocationEventProtoOrBuilder extends MessageOrBuilder {
    }

    public static final class LocationEventProto extends GeneratedMessage implements LocationEventProtoOrBuilder {

        private static final LocationEventProto defaultInstance = new LocationEventProto(null);

        public static Parser<LocationEventProto> PARSER = new AbstractParser<LocationEventProto>() {
            public LocationEventProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                LocationEventProtoBuilder builder = newBuilder();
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

        private LocationEventProto(LocationEventProtoBuilder builder) {
            super(builder);
            this.unknownFields = builder != null ? builder.getUnknownFields() : UnknownFieldSet.getDefaultInstance();
        }

        public static LocationEventProto getDefaultInstance() { return defaultInstance; }
        public LocationEventProto getDefaultInstanceForType() { return defaultInstance; }
        public UnknownFieldSet getUnknownFields() { return unknownFields; }
        public Parser<LocationEventProto> getParserForType() { return PARSER; }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return locationEventProtoFieldAccessorTable.ensureFieldAccessorsInitialized(LocationEventProto.class, LocationEventProtoBuilder.class);
        }

        public static LocationEventProtoBuilder newBuilder() { return new LocationEventProtoBuilder(null); }
        public static LocationEventProtoBuilder newBuilderFrom(LocationEventProto prototype) { return newBuilder().mergeLocationEventProto(prototype); }
        public LocationEventProtoBuilder newBuilderForType() { return newBuilder(); }
        public LocationEventProtoBuilder toBuilder() { return newBuilderFrom(this); }
        protected LocationEventProtoBuilder newBuilderForType(BuilderParent parent) { return new LocationEventProtoBuilder(parent); }

        public static final class LocationEventProtoBuilder extends GeneratedMessage.Builder<LocationEventProtoBuilder>
                implements LocationEventProtoOrBuilder {

            private LocationEventProtoBuilder(BuilderParent parent) {
                super(parent);
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return locationEventProtoFieldAccessorTable.ensureFieldAccessorsInitialized(LocationEventProto.class, LocationEventProtoBuilder.class);
            }

            public LocationEventProto getDefaultInstanceForType() { return defaultInstance; }

            public LocationEventProto build() { return buildPartial(); }

            public LocationEventProto buildPartial() {
                LocationEventProto result = new LocationEventProto(this);
                onBuilt();
                return result;
            }

            public LocationEventProtoBuilder clear() {
                super.clear();
                return this;
            }

            public LocationEventProtoBuilder mergeLocationEventProto(LocationEventProto other) { return mergeFrom(other); }
        }
    }
}
