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
 * proto/location/ap_measure.proto, written by hand: encoding, parsing and the reflective operations come from the descriptor through the accessors.
 */
public final class ApMeasureProto {

    private static final Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessage.FieldAccessorTable apMeasureFieldAccessorTable;

    static {
        try {
            DescriptorProtos.FileDescriptorProto.Builder file = DescriptorProtos.FileDescriptorProto.newBuilder();
            TextFormat.merge("name: 'proto/location/ap_measure.proto' package: 'messages.location'"
                    + " message_type { name: 'ApMeasure'"
                    + " field { name: 'bssid' number: 1 label: LABEL_OPTIONAL type: TYPE_STRING }"
                    + " field { name: 'level' number: 2 label: LABEL_OPTIONAL type: TYPE_INT32 }"
                    + " field { name: 'frequency' number: 3 label: LABEL_OPTIONAL type: TYPE_INT32 } }", file);
            descriptor = Descriptors.FileDescriptor.buildFrom(file.build(), new Descriptors.FileDescriptor[] {});
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        apMeasureFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor.getMessageTypes().get(0),
                new String[] {"Bssid", "Level", "Frequency"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface ApMeasureOrBuilder extends MessageOrBuilder {
    }

    public static final class ApMeasure extends GeneratedMessage implements ApMeasureOrBuilder {

        private static final ApMeasure defaultInstance = new ApMeasure(null);

        public static Parser<ApMeasure> PARSER = new AbstractParser<ApMeasure>() {
            public ApMeasure parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                ApMeasureBuilder builder = newBuilder();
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
        private String bssid = "";
        private int level;
        private int frequency;

        private ApMeasure(ApMeasureBuilder builder) {
            super(builder);
            this.unknownFields = builder != null ? builder.getUnknownFields() : UnknownFieldSet.getDefaultInstance();
        }

        public static ApMeasure getDefaultInstance() { return defaultInstance; }
        public ApMeasure getDefaultInstanceForType() { return defaultInstance; }
        public UnknownFieldSet getUnknownFields() { return unknownFields; }
        public Parser<ApMeasure> getParserForType() { return PARSER; }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return apMeasureFieldAccessorTable.ensureFieldAccessorsInitialized(ApMeasure.class, ApMeasureBuilder.class);
        }

        public boolean hasBssid() { return (bitField0_ & 0x01) != 0; }
        public String getBssid() { return bssid; }
        public boolean hasLevel() { return (bitField0_ & 0x02) != 0; }
        public int getLevel() { return level; }
        public boolean hasFrequency() { return (bitField0_ & 0x04) != 0; }
        public int getFrequency() { return frequency; }

        public static ApMeasureBuilder newBuilder() { return new ApMeasureBuilder(null); }
        public static ApMeasureBuilder newBuilderFrom(ApMeasure prototype) { return newBuilder().mergeApMeasure(prototype); }
        public ApMeasureBuilder newBuilderForType() { return newBuilder(); }
        public ApMeasureBuilder toBuilder() { return newBuilderFrom(this); }
        protected ApMeasureBuilder newBuilderForType(BuilderParent parent) { return new ApMeasureBuilder(parent); }

        public static final class ApMeasureBuilder extends GeneratedMessage.Builder<ApMeasureBuilder>
                implements ApMeasureOrBuilder {

            private int bitField0_;
            private String bssid = "";
            private int level;
            private int frequency;

            private ApMeasureBuilder(BuilderParent parent) {
                super(parent);
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return apMeasureFieldAccessorTable.ensureFieldAccessorsInitialized(ApMeasure.class, ApMeasureBuilder.class);
            }

            public ApMeasure getDefaultInstanceForType() { return defaultInstance; }

            public ApMeasure build() { return buildPartial(); }

            public ApMeasure buildPartial() {
                ApMeasure result = new ApMeasure(this);
                result.bitField0_ = bitField0_;
                result.bssid = bssid;
                result.level = level;
                result.frequency = frequency;
                onBuilt();
                return result;
            }

            public ApMeasureBuilder clear() {
                super.clear();
                bitField0_ = 0;
                bssid = "";
                level = 0;
                frequency = 0;
                return this;
            }

            public ApMeasureBuilder mergeApMeasure(ApMeasure other) { return mergeFrom(other); }

            public boolean hasBssid() { return (bitField0_ & 0x01) != 0; }
            public String getBssid() { return bssid; }
            public ApMeasureBuilder setBssid(String value) { bitField0_ |= 0x01; bssid = value; onChanged(); return this; }
            public ApMeasureBuilder clearBssid() { bitField0_ &= ~0x01; bssid = ""; onChanged(); return this; }
            public boolean hasLevel() { return (bitField0_ & 0x02) != 0; }
            public int getLevel() { return level; }
            public ApMeasureBuilder setLevel(int value) { bitField0_ |= 0x02; level = value; onChanged(); return this; }
            public ApMeasureBuilder clearLevel() { bitField0_ &= ~0x02; level = 0; onChanged(); return this; }
            public boolean hasFrequency() { return (bitField0_ & 0x04) != 0; }
            public int getFrequency() { return frequency; }
            public ApMeasureBuilder setFrequency(int value) { bitField0_ |= 0x04; frequency = value; onChanged(); return this; }
            public ApMeasureBuilder clearFrequency() { bitField0_ &= ~0x04; frequency = 0; onChanged(); return this; }
        }
    }
}
