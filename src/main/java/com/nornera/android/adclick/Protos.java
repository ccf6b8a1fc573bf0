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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.TextFormat;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * proto/location/step_info.proto, written by hand: encoding, parsing and the reflective operations come from the descriptor through the accessors.
 */
public final class Protos {

    private static final Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessage.FieldAccessorTable stepInfoProtoFieldAccessorTable;

    static {
        try {
            DescriptorProtos.FileDescriptorProto.Builder file = DescriptorProtos.FileDescriptorProto.newBuilder();
            TextFormat.merge("name: 'proto/location/step_info.proto' package: 'messages.location'"
                    + " message_type { name: 'StepInfoProto'"
                    + " field { name: 'acc_avg' number: 1 label: LABEL_OPTIONAL type: TYPE_DOUBLE }"
                    + " field { name: 'acc_max_peak' number: 2 label: LABEL_OPTIONAL type: TYPE_DOUBLE }"
                    + " field { name: 'acc_min_peak' number: 3 label: LABEL_OPTIONAL type: TYPE_DOUBLE }"
                    + " field { name: 'begin' number: 4 label: LABEL_OPTIONAL type: TYPE_DOUBLE }"
                    + " field { name: 'duration' number: 5 label: LABEL_OPTIONAL type: TYPE_DOUBLE }"
                    + " field { name: 'magnetometer_mean' number: 6 label: LABEL_OPTIONAL type: TYPE_DOUBLE }"
                    + " field { name: 'step_type' number: 7 label: LABEL_OPTIONAL type: TYPE_ENUM type_name: '.messages.location.StepType' }"
                    + " field { name: 'direction' number: 8 label: LABEL_OPTIONAL type: TYPE_DOUBLE } }"
                    + " enum_type { name: 'StepType' value { name: 'HAND' number: 0 } value { name: 'SIDE_POCKET' number: 1 } }", file);
            descriptor = Descriptors.FileDescriptor.buildFrom(file.build(), new Descriptors.FileDescriptor[] {});
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        stepInfoProtoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor.getMessageTypes().get(0),
                new String[] {"AccAvg", "AccMaxPeak", "AccMinPeak", "Begin", "Duration", "MagnetometerMean", "StepType", "Direction"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public enum StepType implements ProtocolMessageEnum {
        HAND(0),
        SIDE_POCKET(1),
        ;

        private final int value;

        private StepType(int value) {
            this.value = value;
        }

        public final int getNumber() { return value; }

        public static StepType forNumber(int value) {
            for (StepType type : values()) {
                if (type.value == value) return type;
            }
            return null;
        }

        public static StepType valueOf(Descriptors.EnumValueDescriptor desc) { return values()[desc.getIndex()]; }
        public final Descriptors.EnumValueDescriptor getValueDescriptor() { return getDescriptor().getValues().get(ordinal()); }
        public final Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }
        public static Descriptors.EnumDescriptor getDescriptor() { return Protos.getDescriptor().getEnumTypes().get(0); }
    }

    public interface StepInfoProtoOrBuilder extends MessageOrBuilder {
    }

    public static final class StepInfoProto extends GeneratedMessage implements StepInfoProtoOrBuilder {

        private static final StepInfoProto defaultInstance = new StepInfoProto(null);

        public static Parser<StepInfoProto> PARSER = new AbstractParser<StepInfoProto>() {
            public StepInfoProto parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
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
        private double accAvg;
        private double accMaxPeak;
        private double accMinPeak;
        private double begin;
        private double duration;
        private double magnetometerMean;
        private StepType stepType = StepType.HAND;
        private double direction;

        private StepInfoProto(Builder builder) {
            super(builder);
            this.unknownFields = builder != null ? builder.getUnknownFields() : UnknownFieldSet.getDefaultInstance();
        }

        public static StepInfoProto getDefaultInstance() { return defaultInstance; }
        public StepInfoProto getDefaultInstanceForType() { return defaultInstance; }
        public UnknownFieldSet getUnknownFields() { return unknownFields; }
        public Parser<StepInfoProto> getParserForType() { return PARSER; }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return stepInfoProtoFieldAccessorTable.ensureFieldAccessorsInitialized(StepInfoProto.class, Builder.class);
        }

        public boolean hasAccAvg() { return (bitField0_ & 0x01) != 0; }
        public double getAccAvg() { return accAvg; }
        public boolean hasAccMaxPeak() { return (bitField0_ & 0x02) != 0; }
        public double getAccMaxPeak() { return accMaxPeak; }
        public boolean hasAccMinPeak() { return (bitField0_ & 0x04) != 0; }
        public double getAccMinPeak() { return accMinPeak; }
        public boolean hasBegin() { return (bitField0_ & 0x08) != 0; }
        public double getBegin() { return begin; }
        public boolean hasDuration() { return (bitField0_ & 0x10) != 0; }
        public double getDuration() { return duration; }
        public boolean hasMagnetometerMean() { return (bitField0_ & 0x20) != 0; }
        public double getMagnetometerMean() { return magnetometerMean; }
        public boolean hasStepType() { return (bitField0_ & 0x40) != 0; }
        public StepType getStepType() { return stepType; }
        public boolean hasDirection() { return (bitField0_ & 0x80) != 0; }
        public double getDirection() { return direction; }

        public static Builder newBuilder() { return new Builder(null); }
        public static Builder newBuilder(StepInfoProto prototype) { return newBuilder().mergeFrom(prototype); }
        public Builder newBuilderForType() { return newBuilder(); }
        public Builder toBuilder() { return newBuilder(this); }
        protected Builder newBuilderForType(BuilderParent parent) { return new Builder(parent); }

        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements StepInfoProtoOrBuilder {

            private int bitField0_;
            private double accAvg;
            private double accMaxPeak;
            private double accMinPeak;
            private double begin;
            private double duration;
            private double magnetometerMean;
            private StepType stepType = StepType.HAND;
            private double direction;

            private Builder(BuilderParent parent) {
                super(parent);
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return stepInfoProtoFieldAccessorTable.ensureFieldAccessorsInitialized(StepInfoProto.class, Builder.class);
            }

            public StepInfoProto getDefaultInstanceForType() { return defaultInstance; }

            public StepInfoProto build() { return buildPartial(); }

            public StepInfoProto buildPartial() {
                StepInfoProto result = new StepInfoProto(this);
                result.bitField0_ = bitField0_;
                result.accAvg = accAvg;
                result.accMaxPeak = accMaxPeak;
                result.accMinPeak = accMinPeak;
                result.begin = begin;
                result.duration = duration;
                result.magnetometerMean = magnetometerMean;
                result.stepType = stepType;
                result.direction = direction;
                onBuilt();
                return result;
            }

            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                accAvg = 0;
                accMaxPeak = 0;
                accMinPeak = 0;
                begin = 0;
                duration = 0;
                magnetometerMean = 0;
                stepType = StepType.HAND;
                direction = 0;
                return this;
            }

            public boolean hasAccAvg() { return (bitField0_ & 0x01) != 0; }
            public double getAccAvg() { return accAvg; }
            public Builder setAccAvg(double value) { bitField0_ |= 0x01; accAvg = value; onChanged(); return this; }
            public Builder clearAccAvg() { bitField0_ &= ~0x01; accAvg = 0; onChanged(); return this; }
            public boolean hasAccMaxPeak() { return (bitField0_ & 0x02) != 0; }
            public double getAccMaxPeak() { return accMaxPeak; }
            public Builder setAccMaxPeak(double value) { bitField0_ |= 0x02; accMaxPeak = value; onChanged(); return this; }
            public Builder clearAccMaxPeak() { bitField0_ &= ~0x02; accMaxPeak = 0; onChanged(); return this; }
            public boolean hasAccMinPeak() { return (bitField0_ & 0x04) != 0; }
            public double getAccMinPeak() { return accMinPeak; }
            public Builder setAccMinPeak(double value) { bitField0_ |= 0x04; accMinPeak = value; onChanged(); return this; }
            public Builder clearAccMinPeak() { bitField0_ &= ~0x04; accMinPeak = 0; onChanged(); return this; }
            public boolean hasBegin() { return (bitField0_ & 0x08) != 0; }
            public double getBegin() { return begin; }
            public Builder setBegin(double value) { bitField0_ |= 0x08; begin = value; onChanged(); return this; }
            public Builder clearBegin() { bitField0_ &= ~0x08; begin = 0; onChanged(); return this; }
            public boolean hasDuration() { return (bitField0_ & 0x10) != 0; }
            public double getDuration() { return duration; }
            public Builder setDuration(double value) { bitField0_ |= 0x10; duration = value; onChanged(); return this; }
            public Builder clearDuration() { bitField0_ &= ~0x10; duration = 0; onChanged(); return this; }
            public boolean hasMagnetometerMean() { return (bitField0_ & 0x20) != 0; }
            public double getMagnetometerMean() { return magnetometerMean; }
            public Builder setMagnetometerMean(double value) { bitField0_ |= 0x20; magnetometerMean = value; onChanged(); return this; }
            public Builder clearMagnetometerMean() { bitField0_ &= ~0x20; magnetometerMean = 0; onChanged(); return this; }
            public boolean hasStepType() { return (bitField0_ & 0x40) != 0; }
            public StepType getStepType() { return stepType; }
            public Builder setStepType(StepType value) { bitField0_ |= 0x40; stepType = value; onChanged(); return this; }
            public Builder clearStepType() { bitField0_ &= ~0x40; stepType = StepType.HAND; onChanged(); return this; }
            public boolean hasDirection() { return (bitField0_ & 0x80) != 0; }
            public double getDirection() { return direction; }
            public Builder setDirection(double value) { bitField0_ |= 0x80; direction = value; onChanged(); return this; }
            public Builder clearDirection() { bitField0_ &= ~0x80; direction = 0; onChanged(); return this; }
        }
    }
}
