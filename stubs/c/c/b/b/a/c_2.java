// Stand-in for Google Mobile Ads' ad listener (an ad service, not rebuilt here): f() is called
// when an ad has loaded, a() when an ad is closed. No ad ever loads here.
package c.c.b.b.a;

public abstract class c_2
{
    public void a()
    {
    }

    public void f()
    {
    }
}
