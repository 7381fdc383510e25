/*
 * Fits a straight line through two viscosity and temperature points on a double-log scale, then
 * finds viscosity at a given temperature or temperature at a given viscosity. Each viscosity
 * becomes Z = log10(log10(kv + 0.7 + e^(-1.47 - 1.84kv - 0.51kv^2))) and each temperature becomes
 * log10 of kelvin. solveEquation fits Z = A - B log10(T) and is rerun by every solve call. Results
 * are kept in singlekv or singlet and rounded to two decimals by the getters, which the series
 * methods read to fill their tables.
 */
package gupta.anand.lubricantproperties;

class ViscosityInterpolation {

    private double kv1 = 0;
    private double kv2 = 0;
    private double tk1;
    private double tk2;
    /**
     * Intercept and slope of Z = A - B log10(T), set only by solveEquation.
     */
    private double A = 0;
    private double B = 0;
    private double singlekv = 0;
    private double singlet = 0;
    private String temp_kv_string;

    public ViscosityInterpolation(double akv1, double akv2, double at1, double at2) {

        this.kv1 = akv1;
        this.kv2 = akv2;
        this.tk1 = 273.15 + at1; //converting temperature from degree celcius to kelvin
        this.tk2 = 273.15 + at2; //converting temperature from degree celcius to kelvin

    }

    /**
     * Rounds the stored value in place, so it stays at two decimals after the call.
     */
    public double getKV() {
        this.singlekv = Math.round(this.singlekv * 100) / (double) 100;
        return singlekv;
    }

    /**
     * Converts the stored kelvin value back to degrees Celsius; before any solveT with a positive
     * viscosity it returns -273.15.
     */
    public double getTDegC() {
        double tdegc = this.singlet - 273.15;
	    tdegc = (double) Math.round(tdegc * 100) / 100; // rounding to two decimal place
        return tdegc;
    }

    private void solveEquation() {
        double z1 = this.kv1 + 0.7 + Math.pow(Math.E, (-1.47 - 1.84 * this.kv1 - 0.51 * this.kv1 * this.kv1));
        z1 = Math.log10(Math.log10(z1));
        double z2 = this.kv2 + 0.7 + Math.pow(Math.E, (-1.47 - 1.84 * this.kv2 - 0.51 * this.kv2 * this.kv2));
        z2 = Math.log10(Math.log10(z2));
        // B is the slope between the two points and A = z1 + B log10(tk1), so both z1 = A - B
        // log10(tk1) and z2 = A - B log10(tk2) hold.
        B = (z1 - z2) / (Math.log10(tk2) - Math.log10(tk1));
        A = z1 + (z1 - z2) * Math.log10(tk1) / (Math.log10(tk2) - Math.log10(tk1));
    }

    public double solveKV(double t) {
        double kvexp = 0;
        double zv;
        solveEquation(); // this.A and this.B are solved
        double tk = t + 273.15;
        double z = 0;
        zv = A - B * Math.log10(tk);
        // Undoes the double logarithm; the next two lines turn z back into viscosity, with the
        // polynomial in z - 0.7 estimating the exponential term added when forming Z.
        z = Math.pow(10, Math.pow(10, zv)); //getting z from zv
        kvexp = -0.7487 - 3.295 * (z - 0.7) + 0.6119 * (z - 0.7) * (z - 0.7) - 0.3193 * (z - 0.7) * (z - 0.7) * (z - 0.7);
        this.singlekv = z - 0.7 - Math.pow(Math.E, kvexp);
        return this.getKV();
    }

    /**
     * Only a positive viscosity is solved; otherwise singlet keeps its last value and that
     * temperature is returned.
     */
    public double solveT(double kv) {
        double h;
        if (kv > 0) {
            solveEquation();
            h = kv + 0.7 + Math.pow(Math.E, -1.47 - 1.84 * kv - 0.51 * kv * kv);
            h = A - Math.log10(Math.log10(h)); //Getting A-Blog10(log10(h))
            h = h / B; //Getting log10(tk)
            singlet = Math.pow(10, h);

        }
        return this.getTDegC();
    }

    public double[][] sovleKVSeries(double itemp, double ftemp, double tstep) {
        // Gives steps + 1 rows, starting at the lower temperature and adding the size of tstep.
        // Example: 40 to 100 step 10 (or -10) gives 7 rows.
        int steps = (int) Math.abs((ftemp - itemp) / tstep);
        double[][] kvseries = new double[steps + 1][2];
        // Whatever the order of itemp and ftemp, the series runs upward from the lower one; the
        // step count is truncated, so 40 to 95 step 10 gives 6 rows ending at 90.
        double iT = itemp < ftemp ? itemp : ftemp;

        for (int i = 0; i <= steps; i++) {
            solveKV(iT);
            kvseries[i][0] = iT;
            kvseries[i][1] = this.getKV();
            iT = iT + Math.abs(tstep);

        }
        return kvseries;
    }

    /**
     * Formats the same series as text, a header line and then one line per row with temperature
     * and viscosity separated by spaces; the text is also kept in temp_kv_string.
     */
    public String solveKVSeries(double itemp, double ftemp, double tstep) {
        StringBuilder strbuild = new StringBuilder();
        double[][] kvseries = this.sovleKVSeries(itemp, ftemp, tstep);

        strbuild.append("temp (°C)");
        strbuild.append("   ");
        strbuild.append("KV (cSt)");
        strbuild.append('\n');
        for (int i = 0; i < kvseries.length; i++) {
            strbuild.append(kvseries[i][0]);
            strbuild.append("       ");
            strbuild.append(kvseries[i][1]);
            strbuild.append('\n');

        }
        temp_kv_string = strbuild.toString();
        return strbuild.toString();
    }

    public double[][] sovleTSeries(double ikv, double fkv, double rows) {
        // Example: ikv=10, fkv=100, rows=10 gives rows at 10, 19, ... 91.
        double kvstep = (fkv - ikv) / rows;
        double temp;
        // The rows count is truncated to int for the array size; column 0 holds the temperature
        // and column 1 the viscosity, the reverse of sovleKVSeries.
        double[][] tseries = new double[(int) rows][2];

        temp = ikv;
        for (int i = 0; i < rows; i++) {
            solveT(temp);
            tseries[i][0] = this.getTDegC();
            temp = (double) Math.round(temp * 100) / 100; //to overcome the precision problem
            tseries[i][1] = temp;
            // The step is added to the rounded value, so each rounding carries into the later
            // rows.
            temp = temp + kvstep;

        }
        return tseries;
    }

}
