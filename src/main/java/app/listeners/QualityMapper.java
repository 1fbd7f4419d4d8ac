/*
 * Maps one value to another behind java.util.function.Function, chosen by kind. Kind 0 takes the
 * quality of a CustomQualityModel, kind 1 capitalises a String, and any other kind takes the
 * resolution of an HlsQualityModel. The three shared instances cover these kinds; composition uses
 * the interface defaults.
 */
package app.listeners;

import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.HlsQualityModel;

import java.util.function.Function;

public final class QualityMapper implements Function {

    public final int kind;
    public static final QualityMapper customQuality = new QualityMapper(0);
    public static final QualityMapper capitalizer = new QualityMapper(1);
    public static final QualityMapper hlsResolution = new QualityMapper(2);

    public QualityMapper(int i) {
        this.kind = i;
    }

    /**
     * Every branch returns the default, so andThen and compose act as for any Function.
     */
    @Override // Function
    public final Function andThen(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override // Function
    public final Function compose(Function function) {
        switch (this.kind) {
            case 0:
                return Function.super.compose(function);
            case 1:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }

    @Override // Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((CustomQualityModel) obj).getQuality();
            case 1:
                // "hIGH" becomes "High" and "a" becomes "A". An empty string throws from
                // substring(0, 1). Case changes use the default locale.
                String str = (String) obj;
                return str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
            default:
                return ((HlsQualityModel) obj).getRes();
        }
    }
}
