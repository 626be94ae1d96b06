// Stand-in: ad network adapter class, used only as the key of the request extras.
package b.a.a.c.j;

public class a_2 { }
