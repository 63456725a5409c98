// Stand-in for Google Mobile Ads' ad request and its builder a_2 (an ad service, not rebuilt
// here).
package c.c.b.b.a;

public class e_2
{
    public static class a_2
    {
        /** Builds the request. */
        public e_2 a()
        {
            return new e_2();
        }
    }
}
