/*
 * Converts between gamma-encoded sRGB, java.awt.Color and Okhsl. Okhsl.fromRGB decodes each
 * channel to linear light and maps it to Oklab. It takes hue from the (a, b) angle, turns chroma
 * into saturation piecewise against three chroma limits for that lightness and hue, and passes
 * lightness through the toe curve; toSrgb runs the same steps backwards. chromaLimits, cusp,
 * maxSaturation and gamutIntersection find where the sRGB gamut ends for a hue, and they share the
 * LMS helpers and the matrix rows.
 */
package moe.selnodor.cm.specialfossils.datagen.util;

import java.awt.Color;

/**
 * sRGB and Okhsl colours, converted through linear sRGB and Oklab with Björn Ottosson's published
 * Okhsl formulas (gamut cusp, gamut intersection and the toe lightness estimate).
 */
public final class ColorUtils {
    private static final double TOE_K1 = 0.206;
    private static final double TOE_K2 = 0.03;
    /**
     * Derived so that toe(0) = 0 and toe(1) = 1. With K3 = 1.206 / 1.03 ≈ 1.1709, toe(1) gives y ≈
     * 0.9649, and 0.5 × (0.9649 + 1.0351) = 1.
     */
    private static final double TOE_K3 = (1 + TOE_K1) / (1 + TOE_K2);
    /** Rows give linear sRGB red, green and blue from cubed LMS. */
    private static final double[][] LMS_TO_LINEAR_SRGB = {
            {4.0767416621, -3.3077115913, 0.2309699292},
            {-1.2684380046, 2.6097574011, -0.3413193965},
            {-0.0041960863, -0.7034186147, 1.7076147010}};

    private ColorUtils() {
    }

    /** Gamma-encoded sRGB with channels in [0, 1]. */
    public record sRGB(double r, double g, double b) {
        public sRGB(Color color) {
            this(color.getRed() / 255.0, color.getGreen() / 255.0, color.getBlue() / 255.0);
        }

        public Color toColor() {
            return new Color(channel(r), channel(g), channel(b));
        }

        /**
         * Clamps to [0, 1] before scaling, so out-of-range values stay within 0..255. For example,
         * 0.5 becomes 127.5, which Math.round takes to 128.
         */
        private static int channel(double value) {
            return (int) Math.round(Math.max(0, Math.min(1, value)) * 255);
        }
    }

    /** Hue, saturation and lightness in [0, 1]. */
    public record Okhsl(double h, double s, double l) {
        public static Okhsl fromRGB(sRGB rgb) {
            double[] lab = linearSrgbToOklab(toLinear(rgb.r()), toLinear(rgb.g()), toLinear(rgb.b()));
            double chroma = Math.sqrt(lab[1] * lab[1] + lab[2] * lab[2]);
            // Unit direction of the hue; chromaLimits and its helpers expect (a, b) to be
            // normalised.
            double a = lab[1] / chroma;
            double b = lab[2] / chroma;
            double lightness = lab[0];
            // atan2 of the negated components is the hue angle shifted by π, so this maps the
            // angle into [0, 1]. toSrgb undoes it with the cosine and sine of 2πh.
            double h = 0.5 + 0.5 * Math.atan2(-lab[2], -lab[1]) / Math.PI;
            double[] cs = chromaLimits(lightness, a, b);
            double s;
            // Chroma below Cmid maps onto saturation [0, 0.8) and the rest onto [0.8, 1]. At
            // chroma equal to Cmid this branch gives Cmid / (0.8·C0 + Cmid − 0.8·C0) × 0.8 = 0.8,
            // so the two pieces meet.
            if (chroma < cs[1]) {
                double k1 = 0.8 * cs[0];
                double k2 = 1 - k1 / cs[1];
                s = chroma / (k1 + k2 * chroma) * 0.8;
            } else {
                // At chroma = Cmax the denominator reduces to Cmax − Cmid, so t = 1 and the
                // saturation s = 1.
                double k1 = 0.2 * cs[1] * cs[1] * 1.25 * 1.25 / cs[0];
                double k2 = 1 - k1 / (cs[2] - cs[1]);
                double t = (chroma - cs[1]) / (k1 + k2 * (chroma - cs[1]));
                s = 0.8 + 0.2 * t;
            }
            return new Okhsl(h, s, toe(lightness));
        }

        /** Lightness moved 30 % of the way to white; hue and saturation kept. */
        public Okhsl brighter() {
            // For l = 0.5 this gives 1 − 0.5 × 0.7 = 0.65, and l = 1 stays 1.
            return new Okhsl(h, s, 1 - (1 - l) * 0.7);
        }

        public sRGB toSrgb() {
            // Lightness 0 or 1 makes one term of the minimum in chromaLimits zero, so the two ends
            // are answered directly, before that division.
            if (l >= 1) return new sRGB(1, 1, 1);
            if (l <= 0) return new sRGB(0, 0, 0);
            double a = Math.cos(2 * Math.PI * h);
            double b = Math.sin(2 * Math.PI * h);
            double lightness = toeInv(l);
            double[] cs = chromaLimits(lightness, a, b);
            double chroma;
            // Inverse of the first branch of fromRGB: from s = 0.8·C / (k1 + k2·C), setting t =
            // 1.25·s gives C = t·k1 / (1 − k2·t).
            if (s < 0.8) {
                double t = 1.25 * s;
                double k1 = 0.8 * cs[0];
                double k2 = 1 - k1 / cs[1];
                chroma = t * k1 / (1 - k2 * t);
            } else {
                // t rescales [0.8, 1] to [0, 1], and the upper branch of fromRGB is then inverted
                // and Cmid added back.
                double t = (s - 0.8) / 0.2;
                double k1 = 0.2 * cs[1] * cs[1] * 1.25 * 1.25 / cs[0];
                double k2 = 1 - k1 / (cs[2] - cs[1]);
                chroma = cs[1] + t * k1 / (1 - k2 * t);
            }
            double[] rgb = oklabToLinearSrgb(lightness, chroma * a, chroma * b);
            return new sRGB(fromLinear(rgb[0]), fromLinear(rgb[1]), fromLinear(rgb[2]));
        }
    }

    /**
     * sRGB decoding uses a linear segment up to 0.04045 and the 2.4 power above it, so 0.5 decodes
     * to about 0.214.
     */
    private static double toLinear(double x) {
        return x > 0.04045 ? Math.pow((x + 0.055) / 1.055, 2.4) : x / 12.92;
    }

    /**
     * Inverse of toLinear, with the threshold moved into linear space.
     */
    private static double fromLinear(double x) {
        return x > 0.0031308 ? 1.055 * Math.pow(x, 1 / 2.4) - 0.055 : 12.92 * x;
    }

    /**
     * Maps Oklab lightness to Okhsl lightness and fixes 0 and 1. toeInv is its exact inverse,
     * since x = (y² + K1·y) / (K3·(y + K2)) solves the same quadratic for x.
     */
    private static double toe(double x) {
        double y = TOE_K3 * x - TOE_K1;
        return 0.5 * (y + Math.sqrt(y * y + 4 * TOE_K2 * TOE_K3 * x));
    }

    private static double toeInv(double x) {
        return (x * x + TOE_K1 * x) / (TOE_K3 * (x + TOE_K2));
    }

    /**
     * Takes the cube roots of the LMS responses, then mixes them with a 3×3 matrix into L, a and
     * b.
     */
    private static double[] linearSrgbToOklab(double r, double g, double b) {
        double l = Math.cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b);
        double m = Math.cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b);
        double s = Math.cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b);
        return new double[]{
                0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s,
                1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s,
                0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s};
    }

    private static double[] oklabToLinearSrgb(double lightness, double a, double b) {
        double[] k = lmsOfAb(a, b);
        // lmsOfAb gives only the a, b part of each cube root, so adding lightness restores the
        // full cube root. Cubing then yields LMS for the matrix rows.
        double[] lms = {cube(lightness + k[0]), cube(lightness + k[1]), cube(lightness + k[2])};
        return new double[]{dot(LMS_TO_LINEAR_SRGB[0], lms), dot(LMS_TO_LINEAR_SRGB[1], lms), dot(LMS_TO_LINEAR_SRGB[2], lms)};
    }

    /** The change of the cube roots of L, M and S that a and b make (Oklab to LMS, without lightness). */
    private static double[] lmsOfAb(double a, double b) {
        return new double[]{
                0.3963377774 * a + 0.2158037573 * b,
                -0.1055613458 * a - 0.0638541728 * b,
                -0.0894841775 * a - 1.2914855480 * b};
    }

    private static double dot(double[] row, double[] values) {
        return row[0] * values[0] + row[1] * values[1] + row[2] * values[2];
    }

    private static double cube(double x) {
        return x * x * x;
    }

    /** Largest saturation C/L in sRGB for the hue (a, b), a unit vector; one Halley step on a polynomial fit. */
    private static double maxSaturation(double a, double b) {
        // The three branches pick, by hue, which linear sRGB channel reaches zero first. Each
        // choice brings that channel's polynomial coefficients k and its matrix row w.
        double[] k;
        double[] w;
        if (-1.88170328 * a - 0.80936493 * b > 1) {
            k = new double[]{1.19086277, 1.76576728, 0.59662641, 0.75515197, 0.56771245};
            w = LMS_TO_LINEAR_SRGB[0];
        } else if (1.81444104 * a - 1.19445276 * b > 1) {
            k = new double[]{0.73956515, -0.45954404, 0.08285427, 0.12541070, 0.14503204};
            w = LMS_TO_LINEAR_SRGB[1];
        } else {
            k = new double[]{1.35733652, -0.00915799, -1.15130210, -0.50559606, 0.00692167};
            w = LMS_TO_LINEAR_SRGB[2];
        }
        double saturation = k[0] + k[1] * a + k[2] * b + k[3] * a * a + k[4] * a * b;
        // At lightness 1, l, m and s are the cube roots of LMS at saturation S. f is the chosen
        // channel's linear value, and f1 and f2 are its first and second derivatives in S.
        double[] d = lmsOfAb(a, b);
        double l = 1 + saturation * d[0];
        double m = 1 + saturation * d[1];
        double s = 1 + saturation * d[2];
        double f = dot(w, new double[]{cube(l), cube(m), cube(s)});
        double f1 = dot(w, new double[]{3 * d[0] * l * l, 3 * d[1] * m * m, 3 * d[2] * s * s});
        double f2 = dot(w, new double[]{6 * d[0] * d[0] * l, 6 * d[1] * d[1] * m, 6 * d[2] * d[2] * s});
        // One Halley step toward f = 0 refines the polynomial estimate.
        return saturation - f * f1 / (f1 * f1 - 0.5 * f * f2);
    }

    /** The lightness and chroma of the most saturated sRGB colour of the hue. */
    private static double[] cusp(double a, double b) {
        double saturation = maxSaturation(a, b);
        double[] rgb = oklabToLinearSrgb(1, saturation * a, saturation * b);
        // The colour is evaluated at lightness 1, and scaling lightness by L scales each linear
        // channel by L³. So L = cbrt(1 / max channel) brings the brightest channel to exactly 1,
        // and the chroma is then L × S.
        double lightness = Math.cbrt(1 / Math.max(Math.max(rgb[0], rgb[1]), rgb[2]));
        return new double[]{lightness, lightness * saturation};
    }

    /** How far along the line from (L0, 0) to (L1, C1) the sRGB gamut ends. */
    private static double gamutIntersection(double a, double b, double l1, double c1, double l0, double[] cusp) {
        // Lines below the cusp use the exact triangle edge through black. With l1 = l0 = L and c1
        // = 1, as chromaLimits calls it, this case means L ≤ the cusp lightness and gives t = L ×
        // Ccusp / Lcusp.
        if ((l1 - l0) * cusp[1] - (cusp[0] - l0) * c1 <= 0) {
            return cusp[1] * l0 / (c1 * cusp[0] + cusp[1] * (l0 - l1));
        }
        // Above the cusp, the triangle edge to white gives the first estimate, which is then
        // refined by one Halley step per channel toward a linear value of 1.
        double t = cusp[1] * (l0 - 1) / (c1 * (cusp[0] - 1) + cusp[1] * (l0 - l1));
        double dl = l1 - l0;
        double[] d = lmsOfAb(a, b);
        double ldt = dl + c1 * d[0];
        double mdt = dl + c1 * d[1];
        double sdt = dl + c1 * d[2];
        double lightness = l0 * (1 - t) + t * l1;
        double chroma = t * c1;
        double l = lightness + chroma * d[0];
        double m = lightness + chroma * d[1];
        double s = lightness + chroma * d[2];
        double[] value = {cube(l), cube(m), cube(s)};
        double[] first = {3 * ldt * l * l, 3 * mdt * m * m, 3 * sdt * s * s};
        double[] second = {6 * ldt * ldt * l, 6 * mdt * mdt * m, 6 * sdt * sdt * s};
        double step = Double.MAX_VALUE;
        for (double[] row : LMS_TO_LINEAR_SRGB) {
            double f = dot(row, value) - 1;
            double f1 = dot(row, first);
            double f2 = dot(row, second);
            double u = f1 / (f1 * f1 - 0.5 * f * f2);
            // Among the channels whose step factor is non-negative, the smallest step is kept, so
            // the first channel to reach 1 decides where the edge lies.
            if (u >= 0) step = Math.min(step, -f * u);
        }
        return t + step;
    }

    /** C0, Cmid and Cmax: the chroma at saturation 0.8 scaling points and at the gamut edge. */
    private static double[] chromaLimits(double lightness, double a, double b) {
        double[] cusp = cusp(a, b);
        // Passing c1 = 1 makes the returned fraction equal the chroma at the gamut edge for this
        // lightness.
        double cMax = gamutIntersection(a, b, lightness, 1, lightness, cusp);
        double sMax = cusp[1] / cusp[0];
        double tMax = cusp[1] / (1 - cusp[0]);
        // k compares the true edge with the triangle estimate. At or below the cusp lightness,
        // both equal L × Ccusp / Lcusp, so k = 1.
        double k = cMax / Math.min(lightness * sMax, (1 - lightness) * tMax);
        double sMid = 0.11516993 + 1 / (7.44778970 + 4.15901240 * b
                + a * (-2.19557347 + 1.75198401 * b + a * (-2.13704948 - 10.02301043 * b + a * (-4.24894561 + 5.38770819 * b + 4.69891013 * a))));
        double tMid = 0.11239642 + 1 / (1.61320320 - 0.68124379 * b
                + a * (0.40370612 + 0.90148123 * b + a * (-0.27087943 + 0.61223990 * b + a * (0.00299215 - 0.45399568 * b - 0.14661872 * a))));
        double ca = lightness * sMid;
        double cb = (1 - lightness) * tMid;
        // Soft minimum of ca and cb taken through fourth powers, then scaled by 0.9 and k.
        double cMid = 0.9 * k * Math.sqrt(Math.sqrt(1 / (1 / Math.pow(ca, 4) + 1 / Math.pow(cb, 4))));
        double c0a = lightness * 0.4;
        double c0b = (1 - lightness) * 0.8;
        // Soft minimum taken through squares. At L = 0.5, c0a = 0.2 and c0b = 0.4, which give
        // sqrt(1 / (25 + 6.25)) ≈ 0.179.
        double c0 = Math.sqrt(1 / (1 / (c0a * c0a) + 1 / (c0b * c0b)));
        return new double[]{c0, cMid, cMax};
    }
}
