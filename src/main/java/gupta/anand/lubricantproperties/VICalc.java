/*
 * Computes a viscosity index from the two viscosities kv40 and kv100. The constructor reads the
 * tab-separated asset VI_LH.txt into a string table whose columns are a key, L and H. VICal then
 * parses the two inputs and calls calculateLH to set the L and H fields for the kv100 value. It
 * applies one of two index formulas, and the last result is kept in VIvalue for getVIvalue.
 */
package gupta.anand.lubricantproperties;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class VICalc {

    private double kv40;
    private double kv100;
    private double VIvalue;
    private File path;
    private int noofline;
    private String linestr[][];
    private double L = 0;
    private double H = 0;
    private Context mcontext;

    public VICalc(Context context) throws IOException {
        mcontext = context;
        // The table is sized from the total line count, header included, so it has one row more
        // than the data lines read later. A failure to open the asset here is not caught and ends
        // the constructor with IOException.
        noofline = countLine(new File("VI_LH.txt"));
        linestr = new String[noofline][3];
        try {
            // Only a read failure while filling the table is caught here; it is printed and the
            // object is still built with unfilled rows.
            getLHValue();
        } catch (IOException e) {
            System.out.println("File not found in VICalc java file!");
            e.printStackTrace();
        }
    }

    public double getVIvalue() {
        return VIvalue;
    }

    private void getLHValue() throws IOException {
        InputStream is = mcontext.getAssets().open("VI_LH.txt");
        BufferedReader bf = new BufferedReader(new InputStreamReader(is));
        String cline;
        String token[];
        bf.readLine(); //read first line contains head name
        int i = 0;
        while (null != (cline = bf.readLine())) {
            // Each data line must hold at least three tab-separated fields (key, L, H); fewer
            // raises ArrayIndexOutOfBoundsException, and extra fields are ignored.
            token = cline.split("\t");
            linestr[i][0] = token[0];
            linestr[i][1] = token[1];
            linestr[i][2] = token[2];
            i++;
        }
        bf.close();

    }

    /**
     * Counts every line of the VI_LH.txt asset, header included, by reading it to the end.
     */
    private int countLine(File file) throws IOException {
        int linecount = 0;
        InputStream is = mcontext.getAssets().open("VI_LH.txt");
        BufferedReader bf = new BufferedReader(new InputStreamReader(is));
        String cline;

        try {
            while ((cline = bf.readLine()) != null) {
                linecount++;
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return linecount;
    }

    /**
     * Returns -1, also stored in VIvalue, when kv100 is below 2 or kv40 is negative; non-numeric
     * input raises NumberFormatException from parseDouble.
     */
    public double VICal(String akv40, String akv100) {
        this.kv40 = Double.parseDouble(akv40);
        this.kv100 = Double.parseDouble(akv100);
        double vi;
        double vitemp;
        if (kv100 < 2|| kv40 < 0) {
            VIvalue = -1;
            vi = -1;
        } else {
            calculateLH(kv100);
            // First index, (L - kv40) / (L - H) * 100, rounded to two decimals by scaling by 100,
            // rounding and dividing back; for example L = 100, H = 50 and kv40 = 75 give 50.0.
            vitemp = ((L - kv40) / (L - H)) * 100;
            vi = Math.round(vitemp*100)/(double)100;
            // The second formula is always computed but used only when the first result exceeds
            // 100; with N = (log H - log kv40) / log kv100 it gives 100 + (10^N - 1) / 0.00715, so
            // N = 0 gives exactly 100.
            double N = (Math.log(H) - Math.log(kv40)) / Math.log(kv100);
            vitemp = 100 + (Math.pow(10, N) - 1) / 0.00715;
            vitemp = Math.round(vitemp*100)/(double)100;

            if (vi <= 100) {
                VIvalue = vi;
            } else {
                VIvalue = vitemp;
                vi = vitemp;
            }
        }

        return vi;

    }

    /**
     * Sets L and H by linear interpolation between the table row whose key equals kv100 truncated
     * to one decimal and the next row, adding one tenth of their gap per hundredth of viscosity.
     */
    private void calculateLH(double akv100) {
        // Example: 5.37 gives 5.3 as the truncated lookup key and (5.37 - 5.3) * 100 = 7 as the
        // hundredths digit, taken from the key so that 8.2 gives 0, not 9.99... in floating point.
        double kvwithonedecimal = akv100 * 10;
        long temp = (long) kvwithonedecimal;
        kvwithonedecimal = temp / (double)10;
        double kvseconddecimal = (akv100 - kvwithonedecimal) * 100;
        double Llow = 0;
        double Lhigh = 0;
        double Hlow = 0;
        double Hhigh = 0;
        double Ldiff, Hdiff;
        // L and H are rewritten on every pass from the latest low and high values, so after the
        // loop they reflect the last matching row, or 0 when no key matched; for a matching key of
        // 70 or more the next row is not read.
        for (int i = 0; i < linestr.length - 1; i++) {
            if (Double.parseDouble(linestr[i][0]) == kvwithonedecimal) {
                Llow = Double.parseDouble(linestr[i][1]);
                Hlow = Double.parseDouble(linestr[i][2]);
                if (Double.parseDouble(linestr[i][0]) < 70) {
                    Lhigh = Double.parseDouble(linestr[i + 1][1]);
                    Hhigh = Double.parseDouble(linestr[i + 1][2]);
                }
            }
            Ldiff = (Lhigh - Llow) / 10;
            Hdiff = (Hhigh - Hlow) / 10;
            this.L = Ldiff * kvseconddecimal + Llow;
            this.H = Hdiff * kvseconddecimal + Hlow;
        }
        // Above 70 the table result is replaced by quadratics in kv100; for example kv100 = 80
        // gives L = 0.8353 * 6400 + 14.67 * 80 - 216 = 6303.52.
        if (kv100 > 70) {
            this.L = 0.8353 * kv100 * kv100 + 14.67 * kv100 - 216;
            this.H = 0.1684 * kv100 * kv100 + 11.85 * kv100 - 97;
        }

    }
}
