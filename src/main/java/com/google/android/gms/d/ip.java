/*
 * Applies one fixed, straight-line boolean circuit to the registers held in a shared ii object and
 * overwrites many of them in place. The class implements ik and keeps only the ii reference given
 * at construction, so every read and write lands in that caller-owned object, and any other holder
 * of it sees the results. Each statement combines registers with AND, OR, XOR or AND-NOT. These
 * operators act on each bit position separately, so every bit lane runs the same circuit in
 * parallel. Many fields serve both as outputs and as scratch temporaries, so the statements must
 * run in exactly this order.
 */
package com.google.android.gms.d;

final class ip implements ik {

  /**
   * Reference to the register block that every call reads and writes. It is final, so the instance
   * always works on the object it was built with, and callers that keep the same ii see each
   * update.
   */
  final ii a;

  /**
   * Stores the given state without copying it, so the method's writes land in the caller's object.
   * A null argument is accepted here, but the first field access in the method then throws
   * NullPointerException.
   */
  ip(ii state) {
    a = state;
  }

  // Bitsliced boolean network: updates the shared state registers in place.
  @Override
  public void a(byte[] key, byte[] roundKey) {
    // The old ce, bq and z are folded into ce and then into bS before ce, bq and bU are reused as
    // temporaries below. If these steps ran later, they would read the recomputed values instead.
    a.ce ^= a.bq;
    a.ce ^= a.z;
    a.bS ^= a.ce;
    // br becomes z-masked br XOR the old bU. This must run before the next statement replaces bU
    // with b XOR ad.
    a.br &= a.z;
    a.br ^= a.bU;
    a.bU = a.b ^ a.ad;
    a.ce = a.bU ^ a.N;
    // These two steps leave bq equal to N AND NOT bU. With N=1 and bU=0 the OR is 1, and 0 XOR 1
    // gives 1. With bU=1 the XOR cancels to 0. With N=0 the OR equals bU and cancels.
    a.bq = a.N | a.bU;
    a.bq = a.bU ^ a.bq;
    a.av ^= a.bq;
    // bq is rebuilt as N OR bU because av has just consumed its previous value. From here on the
    // same field holds an unrelated intermediate.
    a.bq = a.N | a.bU;
    a.bq = a.bq & (~ a.al);
    a.bq = a.bZ ^ a.bq;
    a.bP = a.bq ^ a.bP;
    a.bq = a.b & (~ a.N);
    a.bq = a.ad ^ a.bq;
    a.bq = a.al | a.bq;
    a.bq = a.bI ^ a.bq;
    a.bq = a.V | a.bq;
    a.bq = a.av ^ a.bq;
    // av is rebuilt from b, r, z, bR, al and br and folded into aV and then into A. After that, aV
    // and av are reused as A AND NOT Q and as Q OR A.
    a.av = a.b ^ a.r;
    a.av = a.av & a.z;
    a.av = a.bR ^ a.av;
    a.av = a.al & (~ a.av);
    a.av = a.br ^ a.av;
    a.aV ^= a.av;
    a.A ^= a.aV;
    a.aV = a.A & (~ a.Q);
    a.av = a.Q | a.A;
    // bR = ad AND b is shared by the bI, bF and aN chains that follow. It must stay unchanged
    // until it is rewritten further down as ad AND NOT b.
    a.bR = a.ad & a.b;
    a.bI = a.bR & a.al;
    a.bI = a.bL ^ a.bI;
    a.bI = a.bI & (~ a.V);
    a.bF ^= a.bR;
    a.as ^= a.bF;
    a.as = a.V | a.as;
    a.bF = a.bR & (~ a.N);
    a.bF = a.bU ^ a.bF;
    a.bF = a.al | a.bF;
    a.bF = a.ce ^ a.bF;
    a.aH ^= a.bF;
    a.aH = a.aH | a.F;
    a.aH = a.au ^ a.aH;
    a.ag ^= a.aH;
    a.aH = a.Q & (~ a.ag);
    a.au = a.A & (~ a.ag);
    a.bF = a.N | a.bR;
    a.bF = a.aN ^ a.bF;
    // aN first becomes bR AND NOT N, and the XOR with bR then turns it into bR AND N. For bR=1,
    // N=1 it is 0 XOR 1 = 1; for N=0 it is 1 XOR 1 = 0.
    a.aN = a.bR & (~ a.N);
    a.aN = a.bR ^ a.aN;
    a.bU = a.aN & (~ a.al);
    a.bU = a.aL ^ a.bU;
    a.bI = a.bU ^ a.bI;
    a.bI = a.bI | a.F;
    a.bI = a.bq ^ a.bI;
    // ai receives its result here and then acts with g, M and o as the inputs of a dense group of
    // terms. All of them read the new ai, so this XOR must come before them.
    a.ai ^= a.bI;
    a.bI = a.g & a.ai;
    a.bq = a.g & (~ a.ai);
    a.bq = a.bq & a.o;
    a.bq = a.ai ^ a.bq;
    a.bh ^= a.ai;
    a.bU = a.ai & (~ a.M);
    // aL and bU get the same value, g AND bU. Two copies are needed because bU goes on to be
    // XOR-ed with ai and altered further, while aL is kept until it is ORed with E.
    a.aL = a.g & a.bU;
    a.bU = a.g & a.bU;
    a.bU = a.ai ^ a.bU;
    a.cf ^= a.bU;
    a.bU = a.bU & (~ a.o);
    a.bU = a.ai ^ a.bU;
    a.bL = a.M & (~ a.ai);
    a.bZ = a.g & a.bL;
    a.bZ = a.bL ^ a.bZ;
    a.bZ = a.bZ & (~ a.o);
    a.bL = a.g & a.bL;
    a.bL = a.o & (~ a.bL);
    a.bL = a.bh ^ a.bL;
    a.bh = a.M | a.ai;
    a.bc = a.g & (~ a.bh);
    a.bI = a.bh ^ a.bI;
    a.bI = a.o & (~ a.bI);
    a.bC = a.bh & (~ a.ai);
    a.bC = a.g & (~ a.bC);
    a.bC = a.bh ^ a.bC;
    // bh switches from M OR ai to M AND ai. be then becomes ai AND NOT M, and aT and aO read this
    // new bh, not the OR form.
    a.bh = a.M & a.ai;
    a.aT = a.bh ^ a.g;
    a.aT = a.o | a.aT;
    a.be = a.ai & (~ a.bh);
    a.bg = a.g & (~ a.be);
    a.ao = a.bg & a.o;
    a.bg = a.o | a.bg;
    a.bg = a.cd ^ a.bg;
    a.be = a.g & (~ a.be);
    a.be = a.bh ^ a.be;
    a.aT = a.be ^ a.aT;
    a.aO ^= a.bh;
    a.aO = a.o & a.aO;
    a.aO = a.cd ^ a.aO;
    a.cd = a.M ^ a.ai;
    a.bG = a.g & (~ a.cd);
    a.bG = a.bh ^ a.bG;
    a.bI = a.bG ^ a.bI;
    a.cd ^= a.g;
    a.ao = a.cd ^ a.ao;
    // This chain ends by XOR-ing cb into k, so the prior contents of k carry through. Registers
    // that receive a result this way accumulate rather than being replaced.
    a.cb ^= a.aN;
    a.cb = a.V | a.cb;
    a.cb = a.bf ^ a.cb;
    a.cb = a.cb & (~ a.F);
    a.cb = a.bP ^ a.cb;
    a.k ^= a.cb;
    // At this point bR holds ad AND b, so ad AND NOT bR reduces to ad AND NOT b. With ad=1 and b=1
    // the result is 0; with ad=1 and b=0 it is 1.
    a.bR = a.ad & (~ a.bR);
    a.bR = a.N | a.bR;
    a.bR = a.bY ^ a.bR;
    a.bY = a.al & (~ a.bR);
    a.bY = a.ce ^ a.bY;
    a.am ^= a.bY;
    a.bR = a.bR & (~ a.al);
    a.bR = a.bF ^ a.bR;
    a.as ^= a.bR;
    a.as = a.as & (~ a.F);
    a.as = a.am ^ a.as;
    a.i ^= a.as;
    // as and bP both get i AND NOT G, and am, bY and cb all get i AND G. Each copy is later
    // changed in its own way, so they cannot be merged. ce becomes G XOR (i AND NOT G), which
    // equals i OR G.
    a.as = a.i & (~ a.G);
    a.am = a.i & a.G;
    // bR and bF also start as identical copies of am AND NOT y. bR later absorbs q XOR G and bF
    // absorbs the q-derived ay, so the duplication is required.
    a.bR = a.am & (~ a.y);
    a.bF = a.am & (~ a.y);
    a.bY = a.i & a.G;
    a.ce = a.i & (~ a.G);
    a.ce = a.G ^ a.ce;
    a.cb = a.i & a.G;
    a.bP = a.i & (~ a.G);
    a.bf = a.j & (~ a.b);
    a.bw ^= a.bf;
    a.bw = a.bw & (~ a.al);
    a.bw = a.br ^ a.bw;
    a.bV ^= a.bw;
    a.E ^= a.bV;
    a.aL = a.E | a.aL;
    a.aL = a.bq ^ a.aL;
    a.bC = a.E | a.bC;
    a.bC = a.be ^ a.bC;
    a.bZ = a.E | a.bZ;
    a.bZ = a.aT ^ a.bZ;
    a.bN ^= a.E;
    // aT = a OR E, so be = aT AND NOT E equals a AND NOT E. The next statements split a and E into
    // a AND E (br), a AND NOT E (aD), E AND NOT a (ci) and a XOR E (ao), and each is then combined
    // with ac.
    a.aT = a.a | a.E;
    a.be = a.aT & (~ a.E);
    a.bq = a.ac & (~ a.be);
    a.bq = a.a ^ a.bq;
    a.bV = a.ac & (~ a.aT);
    a.bV = a.aT ^ a.bV;
    a.bw = a.ac & (~ a.aT);
    a.br = a.a & a.E;
    a.aN = a.ac & a.br;
    a.aN = a.a ^ a.aN;
    a.cd = a.ac & a.br;
    a.bG = a.ac & a.br;
    a.bG = a.E ^ a.bG;
    a.aD = a.a & (~ a.E);
    a.bw = a.aD ^ a.bw;
    a.bp = a.ac & a.aD;
    a.az = a.aD ^ a.ac;
    a.aJ = a.ac & a.aD;
    a.aJ = a.E ^ a.aJ;
    a.aS = a.ac & a.aD;
    a.ch = a.ac & a.aD;
    a.ch = a.br ^ a.ch;
    a.aD = a.ac & a.aD;
    a.bh = a.bh & (~ a.E);
    a.bh = a.bc ^ a.bh;
    a.bc = a.ac & a.E;
    a.bc = a.br ^ a.bc;
    a.ci = a.E & (~ a.a);
    a.bp = a.ci ^ a.bp;
    a.ci = a.ac & a.ci;
    a.bI = a.E | a.bI;
    a.bI = a.bL ^ a.bI;
    a.bL = a.ac & a.E;
    a.bL = a.a ^ a.bL;
    a.cf = a.cf & (~ a.E);
    a.cf = a.aO ^ a.cf;
    a.bg = a.bg & (~ a.E);
    a.bg = a.ao ^ a.bg;
    a.ao = a.a ^ a.E;
    a.aO = a.ac & (~ a.ao);
    a.ci = a.ao ^ a.ci;
    a.aS = a.ao ^ a.aS;
    a.ao = a.ac & (~ a.ao);
    a.ao = a.a ^ a.ao;
    a.bU = a.bU & (~ a.E);
    a.bU = a.aF ^ a.bU;
    a.ap = a.bf ^ a.ap;
    a.bs ^= a.ap;
    // aR absorbs bs, is replaced by H AND NOT aR, is XOR-ed with n and is folded into O. After
    // that, aR and n are both reset to y AND NOT O, and bs and ap to O OR y, as separate copies
    // for later use.
    a.aR ^= a.bs;
    a.aR = a.H & (~ a.aR);
    a.aR = a.n ^ a.aR;
    a.O ^= a.aR;
    a.aR = a.y & (~ a.O);
    a.n = a.y & (~ a.O);
    a.bs = a.O | a.y;
    a.ap = a.O | a.y;
    // bf = b XOR (r OR b) reduces to r AND NOT b. With r=1 and b=0 it gives 1 XOR 0 = 1, while b=1
    // gives 1 XOR 1 = 0.
    a.bf = a.r | a.b;
    a.bf = a.b ^ a.bf;
    a.bf = a.bf & a.z;
    a.bf = a.ca ^ a.bf;
    a.aM ^= a.bf;
    a.aM = a.H & (~ a.aM);
    a.aM = a.bS ^ a.aM;
    a.m ^= a.aM;
    a.ba = a.ba & (~ a.c);
    a.ba = a.bJ ^ a.ba;
    a.aC ^= a.ba;
    a.aC = a.ae | a.aC;
    a.aC = a.bu ^ a.aC;
    // Once L is updated it serves as a per-bit selector. Each L AND x, followed by XOR with
    // another register, yields that register where L is 0 and the XOR of both where L is 1.
    a.L ^= a.aC;
    a.aq = a.L & a.aq;
    a.aq = a.s ^ a.aq;
    a.aq = a.aq | a.aj;
    a.s = a.L & a.ax;
    a.s = a.an ^ a.s;
    a.s = a.bA | a.s;
    a.bK = a.L & a.bK;
    a.bK = a.aQ ^ a.bK;
    a.aA = a.L & (~ a.aA);
    a.aA = a.by ^ a.aA;
    a.aw = a.L & a.aw;
    a.aw = a.ay ^ a.aw;
    a.aw = a.aw | a.aj;
    a.ay = a.L & (~ a.bo);
    a.ay = a.aB ^ a.ay;
    a.s = a.ay ^ a.s;
    a.ax = a.L & a.ax;
    a.ax = a.bO ^ a.ax;
    a.ax = a.bA | a.ax;
    a.bv = a.L & a.bv;
    a.bv = a.at ^ a.bv;
    a.bv = a.bv & (~ a.aj);
    a.aG = a.L & (~ a.aG);
    a.aG ^= a.ar;
    a.aq = a.aG ^ a.aq;
    a.q ^= a.aq;
    // q has just received its new value. The following terms combine q, G, i, y and a, and several
    // intermediates are overwritten more than once, so each read depends on its exact position.
    a.aq = a.G & a.q;
    a.cb = a.aq ^ a.cb;
    a.cb = a.y | a.cb;
    a.aG = a.G & (~ a.aq);
    a.aG = a.i & (~ a.aG);
    a.aG = a.aq ^ a.aG;
    a.ar = a.i & a.aq;
    a.at = a.i & a.q;
    a.bO = a.at & (~ a.y);
    a.bO = a.ce ^ a.bO;
    a.at = a.y | a.at;
    a.ay = a.G & (~ a.q);
    a.ay = a.ay ^ a.i;
    a.bF = a.ay ^ a.bF;
    a.bF = a.bF & (~ a.a);
    a.aB = a.q & (~ a.G);
    a.by = a.i & a.aB;
    a.by = a.aq ^ a.by;
    a.by = a.y | a.by;
    a.by ^= a.aG;
    a.bY = a.aB ^ a.bY;
    a.aG = a.bY & (~ a.y);
    a.aG = a.as ^ a.aG;
    a.aG = a.aG & (~ a.a);
    a.aG = a.bO ^ a.aG;
    a.bY = a.y & (~ a.bY);
    a.bY = a.as ^ a.bY;
    a.bY = a.a | a.bY;
    a.bO = a.aB & (~ a.a);
    a.aB = a.aB | a.y;
    // aq = q OR G. aQ first serves as aq XOR i for cb and then becomes aq AND NOT G, which is q
    // AND NOT G. bP toggles by aQ before it is rebuilt as q XOR G a few steps later.
    a.aq = a.q | a.G;
    a.aQ = a.aq ^ a.i;
    a.cb = a.aQ ^ a.cb;
    a.aQ = a.aq & (~ a.G);
    a.bP ^= a.aQ;
    a.an = a.bP | a.y;
    a.an = a.am ^ a.an;
    a.an = a.an & (~ a.a);
    a.bP = a.bP | a.y;
    a.bP = a.ay ^ a.bP;
    a.bY = a.bP ^ a.bY;
    a.bP = a.i & (~ a.aq);
    a.bP = a.aq ^ a.bP;
    a.bP = a.y & (~ a.bP);
    a.bP = a.ce ^ a.bP;
    a.bO = a.bP ^ a.bO;
    a.bP = a.q ^ a.G;
    a.ce = a.i & a.bP;
    a.ce = a.aQ ^ a.ce;
    a.aB = a.ce ^ a.aB;
    a.aB = a.aB & (~ a.a);
    a.aB = a.by ^ a.aB;
    a.at ^= a.bP;
    a.bF = a.at ^ a.bF;
    a.bR ^= a.bP;
    a.bR = a.a | a.bR;
    a.bR = a.cb ^ a.bR;
    a.ar = a.bP ^ a.ar;
    a.ar = a.y & a.ar;
    a.ar = a.as ^ a.ar;
    a.an = a.ar ^ a.an;
    a.bl = a.L & a.bl;
    a.bl ^= a.bB;
    a.ax = a.bl ^ a.ax;
    a.bo = a.L & (~ a.bo);
    a.bo ^= a.bD;
    a.bo = a.bo | a.bA;
    a.bd = a.L & (~ a.bd);
    a.bd = a.bk ^ a.bd;
    a.bd = a.bd & (~ a.aj);
    a.bd = a.aA ^ a.bd;
    // w is updated once and then used as a mask to finish four outputs, which are XOR-ed into D,
    // H, Z and ad. Every masked term must already be final when it is read.
    a.w ^= a.bd;
    a.bh = a.w & (~ a.bh);
    a.bh = a.bg ^ a.bh;
    a.D ^= a.bh;
    a.aL = a.aL & a.w;
    a.aL = a.bU ^ a.aL;
    a.H ^= a.aL;
    a.bC = a.w & (~ a.bC);
    a.bC = a.bI ^ a.bC;
    a.Z ^= a.bC;
    a.cf = a.w & (~ a.cf);
    a.cf = a.bZ ^ a.cf;
    a.ad ^= a.cf;
    a.bn = a.L & (~ a.bn);
    a.bn = a.bM ^ a.bn;
    a.bo ^= a.bn;
    a.bn = a.ah & a.bo;
    a.bn = a.ax ^ a.bn;
    // ak is the mask for the next block. Terms are ANDed with ak or NOT ak and then gated by M and
    // U before being folded into l, F, j, B, P and aj.
    a.ak ^= a.bn;
    a.bn = a.ch & (~ a.ak);
    a.bn = a.ao ^ a.bn;
    a.bn = a.M & (~ a.bn);
    a.ao = a.bq & (~ a.ak);
    a.ao = a.bG ^ a.ao;
    a.aT = a.aT & (~ a.ak);
    a.aT = a.aN ^ a.aT;
    a.aT = a.M & (~ a.aT);
    a.aJ = a.aJ & (~ a.ak);
    a.aJ = a.bq ^ a.aJ;
    a.aN = a.ak & (~ a.bp);
    a.aN = a.br ^ a.aN;
    a.bV = a.bV & (~ a.ak);
    a.bV = a.E ^ a.bV;
    a.aT = a.bV ^ a.aT;
    a.aT = a.U | a.aT;
    a.bV = a.bq & (~ a.ak);
    a.bV = a.ch ^ a.bV;
    a.bV = a.M & a.bV;
    a.bL = a.ak | a.bL;
    a.bL = a.az ^ a.bL;
    a.bV = a.bL ^ a.bV;
    a.aT = a.bV ^ a.aT;
    a.l ^= a.aT;
    a.an = a.an & (~ a.ak);
    a.an = a.bY ^ a.an;
    a.F ^= a.an;
    // an = F OR ad, so aT = F AND NOT ad. bV = ad AND F, which makes bL = ad AND NOT F. az repeats
    // F AND NOT ad, bG is F XOR ad, and bM repeats ad AND NOT F. The repeats sit in separate
    // registers because each is rewritten differently later.
    a.an = a.F | a.ad;
    a.aT = a.an & (~ a.ad);
    a.bV = a.ad & a.F;
    a.bL = a.ad & (~ a.bV);
    a.az = a.F & (~ a.ad);
    a.bG = a.F ^ a.ad;
    a.bM = a.ad & (~ a.F);
    a.aS = a.aS & (~ a.ak);
    a.aS = a.be ^ a.aS;
    a.be = a.ak | a.ci;
    a.be = a.bw ^ a.be;
    a.be = a.M & (~ a.be);
    a.be = a.aJ ^ a.be;
    a.aG = a.ak | a.aG;
    a.aG = a.bF ^ a.aG;
    a.aG ^= a.bA;
    a.bF = a.ak & (~ a.a);
    a.bF = a.ch ^ a.bF;
    a.bF = a.M & a.bF;
    a.bF = a.aN ^ a.bF;
    a.bF = a.U | a.bF;
    a.bF = a.be ^ a.bF;
    a.j ^= a.bF;
    a.cd = a.cd & (~ a.ak);
    a.cd = a.aD ^ a.cd;
    a.cd = a.M & (~ a.cd);
    a.cd = a.ao ^ a.cd;
    a.bc = a.ak | a.bc;
    a.bc = a.bp ^ a.bc;
    a.bn = a.bc ^ a.bn;
    a.aB = a.ak & (~ a.aB);
    a.aB = a.bY ^ a.aB;
    a.B ^= a.aB;
    a.aB = a.a & (~ a.ak);
    a.aB = a.bN ^ a.aB;
    a.aB = a.M & (~ a.aB);
    a.bO = a.bO & (~ a.ak);
    a.bO = a.bR ^ a.bO;
    a.P ^= a.bO;
    // bO, bR, bY, bp and ao all receive H AND P, and bN and bc receive H AND NOT P. bc is then
    // turned into P XOR (H AND NOT P), which equals H OR P, and it is later masked by NOT d.
    a.bO = a.H & a.P;
    a.bR = a.H & a.P;
    a.bN = a.H & (~ a.P);
    a.bY = a.H & a.P;
    a.bc = a.H & (~ a.P);
    a.bc = a.P ^ a.bc;
    a.bp = a.H & a.P;
    a.ao = a.H & a.P;
    a.bq = a.ak | a.bq;
    a.bq = a.aO ^ a.bq;
    a.aB = a.bq ^ a.aB;
    a.aB = a.aB & (~ a.U);
    a.aB = a.cd ^ a.aB;
    a.aj ^= a.aB;
    a.aB = a.aj ^ a.F;
    a.br = a.ak | a.br;
    a.br = a.ci ^ a.br;
    a.br = a.M & (~ a.br);
    a.br = a.aS ^ a.br;
    a.br = a.U | a.br;
    a.br = a.bn ^ a.br;
    a.br = a.br ^ a.ah;
    a.bo = a.bo | a.ah;
    a.bo = a.ax ^ a.bo;
    a.aa ^= a.bo;
    // bo = aa XOR (K AND NOT (C OR aa)). ax = aa AND NOT C, so bn = aa AND NOT ax equals aa AND C.
    // With aa=1 and C=1, ax=0 and bn=1.
    a.bo = a.C | a.aa;
    a.bo = a.K & (~ a.bo);
    a.bo = a.aa ^ a.bo;
    a.ax = a.aa & (~ a.C);
    a.bn = a.aa & (~ a.ax);
    a.aS = a.S | a.bn;
    a.ci = a.K & a.ax;
    a.ci = a.ax ^ a.ci;
    a.bW ^= a.ax;
    a.bW = a.bW & (~ a.S);
    a.bW = a.bt ^ a.bW;
    a.bW = a.g & a.bW;
    a.cd = a.K & a.ax;
    a.bz ^= a.ax;
    a.bW = a.bz ^ a.bW;
    a.bW = a.bW & (~ a.ai);
    a.bz = a.K & (~ a.aa);
    a.aY ^= a.aa;
    a.aY = a.aY & (~ a.S);
    a.aY = a.aa ^ a.aY;
    a.aY = a.g & a.aY;
    a.aY = a.bo ^ a.aY;
    a.aY = a.ai | a.aY;
    a.bo = a.aa & (~ a.S);
    a.bo = a.ci ^ a.bo;
    a.bo = a.g & a.bo;
    a.bo = a.bi ^ a.bo;
    a.bo = a.ai | a.bo;
    a.bi = a.C & (~ a.aa);
    a.bq = a.K & (~ a.bi);
    a.bq = a.aa ^ a.bq;
    a.bq = a.S | a.bq;
    a.bq = a.cd ^ a.bq;
    a.bq = a.g & a.bq;
    a.cd = a.K & (~ a.bi);
    a.cd = a.cd & (~ a.S);
    a.aO = a.bi & (~ a.S);
    a.bi = a.K & a.bi;
    a.bi = a.C ^ a.bi;
    a.bi = a.bi & a.S;
    a.bi = a.g & (~ a.bi);
    a.aD = a.C & a.aa;
    a.bF = a.K & a.aD;
    a.bF = a.aa ^ a.bF;
    a.bF = a.bF & (~ a.S);
    a.bF = a.ci ^ a.bF;
    a.bF = a.g & (~ a.bF);
    a.aD ^= a.K;
    a.aD = a.aD & a.S;
    a.aD = a.bt ^ a.aD;
    a.aD = a.g & a.aD;
    a.bt = a.C ^ a.aa;
    a.ci = a.K & (~ a.bt);
    a.ci = a.bn ^ a.ci;
    a.aS = a.ci ^ a.aS;
    a.aD = a.aS ^ a.aD;
    a.aS = a.bt ^ a.K;
    a.ci = a.aS ^ a.S;
    a.bi = a.ci ^ a.bi;
    a.aY = a.bi ^ a.aY;
    // d is updated here, and the very next step masks bc (H OR P) with NOT d, so d must be final
    // before that step runs.
    a.d ^= a.aY;
    a.bc = a.bc & (~ a.d);
    a.aY = a.d & a.H;
    a.bz = a.bt ^ a.bz;
    a.cd = a.bz ^ a.cd;
    a.bF = a.cd ^ a.bF;
    a.bo = a.bF ^ a.bo;
    a.f ^= a.bo;
    // From f and Z: bo = f XOR Z and bF = f OR Z. cd and bz both become f AND NOT Z, bi = f AND Z,
    // and ci = Z AND NOT f. For f=0 and Z=1 this gives bo=1, bF=1, cd=bz=0, bi=0 and ci=1.
    a.bo = a.f ^ a.Z;
    a.bF = a.f | a.Z;
    a.cd = a.bF & (~ a.Z);
    a.bz = a.f & (~ a.Z);
    a.bi = a.Z & a.f;
    a.ci = a.Z & (~ a.bi);
    a.bn = a.K & a.bt;
    a.bn = a.ax ^ a.bn;
    a.aO = a.bn ^ a.aO;
    a.bn = a.g & a.aO;
    a.bn ^= a.aO;
    a.bn = a.ai | a.bn;
    a.bn = a.aD ^ a.bn;
    a.x ^= a.bn;
    a.aB = a.aB & (~ a.x);
    a.bn = a.K & (~ a.bt);
    a.bn = a.bt ^ a.bn;
    a.bn = a.S | a.bn;
    a.bn = a.aS ^ a.bn;
    a.bq = a.bn ^ a.bq;
    a.bW = a.bq ^ a.bW;
    a.r ^= a.bW;
    a.bx = a.L & (~ a.bx);
    a.bx = a.aE ^ a.bx;
    a.bv = a.bx ^ a.bv;
    a.e ^= a.bv;
    a.bT = a.e | a.bT;
    a.bT = a.bX ^ a.bT;
    a.bT = a.m & (~ a.bT);
    // bX = A AND e, so bv = e AND NOT bX equals e AND NOT A. With e=1 and A=1, bv is 0; with e=1
    // and A=0, it is 1.
    a.bX = a.A & a.e;
    a.bv = a.e & (~ a.bX);
    a.bx = a.Q | a.bv;
    a.bx = a.bX ^ a.bx;
    a.aE = a.ag | a.bx;
    a.bW = a.ag | a.bv;
    a.av ^= a.bv;
    a.bv = a.bv ^ a.Q;
    a.bq = a.Q | a.bX;
    a.bq = a.e ^ a.bq;
    a.aV ^= a.bX;
    a.aV = a.ag | a.aV;
    a.aV = a.bq ^ a.aV;
    a.bq = a.Q | a.bX;
    a.bq = a.bX ^ a.bq;
    a.bq = a.ag | a.bq;
    a.bn = a.Q | a.bX;
    a.aS = a.aX & a.e;
    a.aS = a.cc ^ a.aS;
    a.aS = a.m & (~ a.aS);
    a.bt = a.e & (~ a.Q);
    a.aD = a.ag | a.bt;
    a.aD = a.bv ^ a.aD;
    a.aX = a.aX & (~ a.e);
    a.aX = a.bH ^ a.aX;
    a.bT = a.aX ^ a.bT;
    a.cc = a.e | a.cc;
    a.cc = a.bm ^ a.cc;
    a.bm = a.A & (~ a.e);
    a.aZ = a.e | a.aZ;
    a.aZ = a.bQ ^ a.aZ;
    a.aS = a.aZ ^ a.aS;
    a.bE = a.bE & a.e;
    a.bE = a.bH ^ a.bE;
    a.bH = a.A ^ a.e;
    a.bn = a.bH ^ a.bn;
    a.bn = a.bn & (~ a.ag);
    a.aZ = a.bH & (~ a.Q);
    a.aX = a.Q | a.bH;
    a.aX = a.bm ^ a.aX;
    a.au = a.aX ^ a.au;
    a.aX = a.bH & (~ a.Q);
    a.aX = a.A ^ a.aX;
    a.aU = a.aU & (~ a.e);
    a.aU = a.bQ ^ a.aU;
    a.aU = a.m & a.aU;
    a.aU = a.cc ^ a.aU;
    a.cc = a.ag & (~ a.aU);
    a.cc = a.bT ^ a.cc;
    a.al = a.cc ^ a.al;
    a.aU = a.aU & (~ a.ag);
    a.aU = a.bT ^ a.aU;
    a.ab ^= a.aU;
    // aU, bT and cc all get ab OR D. cc is then XOR-ed with D, which gives ab AND NOT D, and bQ =
    // ab XOR D.
    a.aU = a.ab | a.D;
    a.bT = a.ab | a.D;
    a.cc = a.ab | a.D;
    a.cc = a.D ^ a.cc;
    a.bQ = a.D ^ a.ab;
    a.aW = a.aW & (~ a.e);
    a.aW = a.cg ^ a.aW;
    a.aW = a.m & a.aW;
    a.aW = a.bE ^ a.aW;
    a.bE = a.ag | a.aW;
    a.bE = a.aS ^ a.bE;
    a.J ^= a.bE;
    // bE = d AND NOT J, so cg = d AND NOT bE equals d AND J. aO = d OR (J AND NOT d) equals d OR
    // J. aJ and bw both hold l where neither J nor d is set.
    a.bE = a.d & (~ a.J);
    a.cg = a.d & (~ a.bE);
    a.bm = a.J & a.d;
    a.bv = a.J & (~ a.d);
    a.aO = a.d | a.bv;
    a.ax = a.bv & a.l;
    a.be = a.bv & a.l;
    a.aN = a.J ^ a.d;
    a.ch = a.J | a.d;
    a.aJ = a.l & (~ a.ch);
    a.bw = a.l & (~ a.ch);
    a.cf = a.ch & a.l;
    a.aW = a.aW & a.ag;
    a.aW = a.aS ^ a.aW;
    a.X ^= a.aW;
    a.aW = a.e & (~ a.Q);
    a.aW = a.bH ^ a.aW;
    a.bq = a.aW ^ a.bq;
    a.aW = a.e & (~ a.A);
    a.aS = a.aW & (~ a.Q);
    a.aS = a.bX ^ a.aS;
    a.bZ = a.aW & (~ a.Q);
    a.bZ = a.aW ^ a.bZ;
    a.bn = a.bZ ^ a.bn;
    a.aW = a.aW & (~ a.Q);
    a.aW = a.bH ^ a.aW;
    a.aE = a.aW ^ a.aE;
    a.aW = a.e & (~ a.Q);
    a.aW = a.bX ^ a.aW;
    a.aW = a.aW & (~ a.ag);
    a.bX = a.e | a.A;
    a.aW = a.bX ^ a.aW;
    // bX holds e OR A here. bH = bX AND NOT Q, followed by XOR with bX, leaves bX AND Q. ag and
    // the old bt are folded in after that.
    a.bH = a.bX & (~ a.Q);
    a.bH = a.bX ^ a.bH;
    a.bH = a.ag & a.bH;
    a.bH = a.bt ^ a.bH;
    // bt = (Q OR bX) XOR bX, which equals Q AND NOT bX. Q=1 with bX=0 gives 1, and any bX=1 gives
    // 1 XOR 1 = 0.
    a.bt = a.Q | a.bX;
    a.bt ^= a.bX;
    a.bZ = a.ag | a.bt;
    a.bZ = a.bx ^ a.bZ;
    a.bW = a.bt ^ a.bW;
    a.bx = a.bt & a.ag;
    a.bC = a.bX & (~ a.e);
    a.aH = a.bC ^ a.aH;
    a.bx = a.bC ^ a.bx;
    a.bC = a.ag | a.bC;
    a.bC = a.bt ^ a.bC;
    a.aZ = a.bX ^ a.aZ;
    a.aZ = a.ag | a.aZ;
    a.aZ = a.av ^ a.aZ;
    a.aP = a.L & (~ a.aP);
    a.aP = a.aK ^ a.aP;
    a.aw = a.aP ^ a.aw;
    a.c ^= a.aw;
    // aw = (A AND NOT c) XOR c equals c OR A. c is then combined with O, y and G into many
    // intermediates. bX, bl and bk are rewritten repeatedly within this block, so reading one out
    // of order picks up a different term.
    a.aw = a.A & (~ a.c);
    a.aw = a.c ^ a.aw;
    a.aP = a.c & (~ a.O);
    a.aK = a.c ^ a.O;
    a.av = a.c & (~ a.y);
    a.bX = a.av & (~ a.O);
    a.bs = a.av ^ a.bs;
    a.bs = a.G & (~ a.bs);
    a.av = a.c & (~ a.k);
    a.bt = a.O | a.c;
    a.bI = a.y & a.c;
    a.aL = a.bI & (~ a.O);
    a.bX = a.bI ^ a.bX;
    a.bX = a.G | a.bX;
    a.bt = a.bI ^ a.bt;
    a.bt = a.bt ^ a.G;
    a.bU = a.c & (~ a.bI);
    a.bh = a.O | a.bU;
    a.bg = a.bh & (~ a.G);
    a.bh = a.bh | a.G;
    a.aP = a.bU ^ a.aP;
    a.bd = a.bI & (~ a.G);
    a.aA = a.c & (~ a.G);
    a.bk = a.y & (~ a.c);
    a.bl = a.bk & (~ a.O);
    a.bB = a.bk & (~ a.O);
    a.bB = a.c ^ a.bB;
    a.bB = a.G & a.bB;
    a.bB = a.bU ^ a.bB;
    a.aR = a.bk ^ a.aR;
    a.aR = a.aR & (~ a.G);
    a.bk = a.y | a.c;
    a.bl = a.bk ^ a.bl;
    a.aA = a.bl ^ a.aA;
    a.bl = a.O | a.bk;
    a.bl = a.bI ^ a.bl;
    a.bl = a.bl | a.G;
    a.bl = a.bk ^ a.bl;
    a.bk = a.O | a.bk;
    a.bs = a.bk ^ a.bs;
    a.bd = a.bk ^ a.bd;
    a.bk = a.bk | a.G;
    a.bI = a.c & (~ a.O);
    a.ar = a.bI & (~ a.G);
    a.ar = a.aK ^ a.ar;
    a.aK = a.y ^ a.c;
    a.as = a.O | a.aK;
    a.as = a.as | a.G;
    a.bP = a.O | a.aK;
    a.bP = a.c ^ a.bP;
    a.as = a.bP ^ a.as;
    a.n ^= a.aK;
    a.bk = a.n ^ a.bk;
    a.n = a.aK & (~ a.O);
    a.n = a.G & a.n;
    a.n = a.bI ^ a.n;
    a.ap = a.aK ^ a.ap;
    a.aR = a.ap ^ a.aR;
    a.aL = a.aK ^ a.aL;
    a.bX = a.aL ^ a.bX;
    a.aK ^= a.O;
    a.bg = a.aK ^ a.bg;
    a.bj = a.bj & (~ a.L);
    a.bj = a.bD ^ a.bj;
    a.bA = a.bj & (~ a.bA);
    a.bA = a.bK ^ a.bA;
    a.bK = a.ah & a.bA;
    a.bK = a.s ^ a.bK;
    a.I ^= a.bK;
    a.aZ = a.I | a.aZ;
    a.aZ = a.aH ^ a.aZ;
    a.bC = a.bC & (~ a.I);
    a.bC = a.bx ^ a.bC;
    a.bC = a.Y & (~ a.bC);
    a.bx = a.A & a.I;
    a.aH = a.bx & (~ a.k);
    // bK = I OR c, bj = bK OR k, and bD = bK AND NOT c, which equals I AND NOT c. aK, aL and bD
    // then all take A AND NOT bD as separate copies.
    a.bK = a.I | a.c;
    a.bj = a.bK | a.k;
    a.bD = a.bK & (~ a.c);
    a.aK = a.A & (~ a.bD);
    a.aL = a.A & (~ a.bD);
    a.bD = a.A & (~ a.bD);
    a.bD = a.c ^ a.bD;
    a.bD = a.bD & (~ a.k);
    a.ap = a.A & (~ a.bK);
    a.ap = a.k | a.ap;
    a.bI = a.c & a.I;
    a.aL = a.bI ^ a.aL;
    a.bP = a.aL & (~ a.k);
    a.cb = a.c & (~ a.bI);
    a.at = a.A & a.bI;
    a.at = a.bI ^ a.at;
    a.bj = a.at ^ a.bj;
    a.bW = a.bW & (~ a.I);
    a.bW = a.aD ^ a.bW;
    a.bW = a.Y & (~ a.bW);
    a.bW = a.aZ ^ a.bW;
    // V is updated and immediately combined with an to form bW. The later block built on N, F, V,
    // aj and x reads this new V.
    a.V ^= a.bW;
    a.bW = a.V & a.an;
    a.aX = a.aX & (~ a.I);
    a.aX = a.bH ^ a.aX;
    a.aX = a.Y & (~ a.aX);
    a.bH = a.I & (~ a.c);
    a.aZ = a.A & a.bH;
    a.aZ = a.bI ^ a.aZ;
    a.aH = a.aZ ^ a.aH;
    a.aH = a.aI & a.aH;
    a.aH = a.bj ^ a.aH;
    a.aH = a.aH & (~ a.bb);
    a.aZ = a.aI & a.aZ;
    a.bj = a.A & a.bH;
    a.bj = a.bK ^ a.bj;
    a.bj = a.bj | a.k;
    a.bj ^= a.aw;
    a.bj = a.aI & (~ a.bj);
    a.aS = a.I | a.aS;
    a.aS = a.bq ^ a.aS;
    a.aX = a.aS ^ a.aX;
    a.v ^= a.aX;
    a.aX = a.f ^ a.v;
    a.aS = a.D & (~ a.aX);
    a.aX = a.D & (~ a.aX);
    a.bq = a.v & (~ a.f);
    a.bq = a.f ^ a.bq;
    a.aw = a.A & (~ a.I);
    a.aw = a.bI ^ a.aw;
    a.bP = a.aw ^ a.bP;
    a.bP = a.aI & (~ a.bP);
    a.aw = a.A & (~ a.I);
    a.aw = a.c ^ a.aw;
    a.aw = a.aw & (~ a.k);
    a.aw = a.aL ^ a.aw;
    a.aw = a.aI & a.aw;
    a.aL = a.c & (~ a.I);
    a.bI = a.A & a.aL;
    a.bI = a.I ^ a.bI;
    a.bI = a.bI | a.k;
    a.bK = a.aL ^ a.A;
    a.aD = a.k & a.bK;
    a.aD = a.bx ^ a.aD;
    a.aD = a.aI & a.aD;
    a.bx = a.bK & (~ a.k);
    a.av = a.bK ^ a.av;
    a.aw = a.av ^ a.aw;
    a.aw = a.aw & (~ a.bb);
    a.aL = a.A & a.aL;
    a.bI = a.aL ^ a.bI;
    a.bI = a.aI & a.bI;
    a.aL = a.I ^ a.c;
    a.av = a.A & (~ a.aL);
    a.av = a.bH ^ a.av;
    a.av = a.k & a.av;
    a.av = a.at ^ a.av;
    a.av = a.aI & (~ a.av);
    a.bx = a.aL ^ a.bx;
    a.aD = a.bx ^ a.aD;
    a.aD = a.aD | a.bb;
    a.bx = a.aL ^ a.k;
    a.bP = a.bx ^ a.bP;
    a.aw = a.bP ^ a.aw;
    // N is updated from aw. The following terms are all built from N together with F, V, an, aj, x
    // and al, so none of them may move above this XOR.
    a.N ^= a.aw;
    a.aw = a.N | a.F;
    a.aw = a.aw & (~ a.V);
    a.bP = a.F & (~ a.N);
    a.bW = a.bP ^ a.bW;
    a.bW = a.al & (~ a.bW);
    a.bP = a.N | a.F;
    a.bP = a.an ^ a.bP;
    a.bx = a.bP & a.V;
    a.bP = a.bP & a.V;
    a.at = a.N | a.F;
    a.at = a.bV ^ a.at;
    a.bH = a.V & (~ a.at);
    a.bG = a.N | a.bG;
    a.bG = a.F ^ a.bG;
    a.by = a.aj & (~ a.N);
    a.by = a.aj ^ a.by;
    a.ce = a.by & (~ a.F);
    a.aQ = a.by & (~ a.x);
    a.aq = a.an & (~ a.N);
    a.aq = a.aT ^ a.aq;
    a.bP = a.aq ^ a.bP;
    a.bP = a.al & (~ a.bP);
    a.aq = a.N | a.aj;
    a.aq = a.aj ^ a.aq;
    a.ay = a.aq & a.F;
    a.aq = a.aq & a.F;
    a.am = a.N | a.bL;
    a.aC = a.V | a.am;
    a.aC = a.at ^ a.aC;
    a.bW = a.aC ^ a.bW;
    a.bx = a.am ^ a.bx;
    a.bx = a.al & (~ a.bx);
    a.bL = a.N | a.bL;
    a.bL = a.an ^ a.bL;
    a.bH = a.bL ^ a.bH;
    a.am = a.F & (~ a.N);
    a.am = a.bM ^ a.am;
    a.am = a.am & (~ a.V);
    a.am = a.bL ^ a.am;
    a.am = a.al & a.am;
    a.aC = a.az & (~ a.N);
    a.aC = a.ad ^ a.aC;
    a.aw = a.aC ^ a.aw;
    a.bP = a.aw ^ a.bP;
    a.aw = a.az & (~ a.N);
    a.at = a.N | a.aj;
    a.at = a.F & (~ a.at);
    a.at = a.x | a.at;
    a.bu = a.N | a.an;
    a.ae = a.N | a.aT;
    a.ae = a.bV ^ a.ae;
    a.ae = a.V & (~ a.ae);
    a.ae = a.bu ^ a.ae;
    a.am = a.ae ^ a.am;
    // an is toggled by N and masked by V in place. Its earlier value, which bu, aq and bL read,
    // must already have been consumed.
    a.an = a.an ^ a.N;
    a.an = a.an & a.V;
    a.ae = a.N | a.aT;
    a.ae = a.aT ^ a.ae;
    a.an = a.ae ^ a.an;
    a.an = a.al & a.an;
    a.bu = a.ae & (~ a.V);
    a.bu = a.bL ^ a.bu;
    a.bx = a.bu ^ a.bx;
    a.az = a.az & (~ a.N);
    a.az = a.bV ^ a.az;
    a.bV = a.V & (~ a.az);
    a.bV = a.bG ^ a.bV;
    a.bG = a.N | a.ad;
    a.bG = a.V & (~ a.bG);
    a.bG = a.aC ^ a.bG;
    a.an = a.bG ^ a.an;
    a.bG = a.N | a.aj;
    a.aC = a.V & (~ a.N);
    a.aC = a.aw ^ a.aC;
    a.aC = a.al & (~ a.aC);
    a.aC = a.bV ^ a.aC;
    a.bV = a.aj ^ a.N;
    a.ce = a.bV ^ a.ce;
    a.ce = a.x | a.ce;
    a.aT = a.aT ^ a.N;
    a.aT = a.aT & a.V;
    a.aT = a.ae ^ a.aT;
    a.aT = a.al & (~ a.aT);
    a.aT = a.bH ^ a.aT;
    a.bH = a.bM ^ a.N;
    a.bH = a.V & (~ a.bH);
    a.bH = a.az ^ a.bH;
    a.bH = a.al & a.bH;
    a.bM = a.bM & (~ a.N);
    a.bM ^= a.F;
    a.bM = a.V & (~ a.bM);
    a.bH = a.bM ^ a.bH;
    a.bM = a.aj & (~ a.N);
    a.bM = a.F | a.bM;
    a.bM = a.bV ^ a.bM;
    a.bM = a.x | a.bM;
    a.aK = a.aL ^ a.aK;
    a.ap = a.aK ^ a.ap;
    a.bj = a.ap ^ a.bj;
    a.ap = a.k & a.aL;
    a.ap = a.bK ^ a.ap;
    a.bI = a.ap ^ a.bI;
    a.aD = a.bI ^ a.aD;
    // R is updated from aD and becomes the common input for the block that combines f, Z, bF, bi,
    // bo, br and J. Its results are delivered to U, g and u.
    a.R ^= a.aD;
    a.aD = a.bF & (~ a.R);
    a.bI = a.bF & (~ a.R);
    a.bI = a.cd ^ a.bI;
    a.ap = a.br & a.bI;
    a.bK = a.bi & (~ a.R);
    a.bK = a.br & a.bK;
    a.aK = a.bz & (~ a.R);
    a.aK = a.ci ^ a.aK;
    a.aK = a.J & (~ a.aK);
    a.az = a.R | a.f;
    a.az = a.Z ^ a.az;
    a.az = a.br & a.az;
    a.ae = a.f & (~ a.R);
    a.ae = a.Z ^ a.ae;
    a.aw = a.f & (~ a.R);
    a.aw = a.bF ^ a.aw;
    a.aw = a.br & a.aw;
    a.bu = a.f & (~ a.R);
    a.bu = a.cd ^ a.bu;
    a.aw = a.bu ^ a.aw;
    a.aw = a.J & (~ a.aw);
    a.bu = a.R | a.bi;
    a.bL = a.br & (~ a.bu);
    a.ba = a.bz ^ a.R;
    a.bK = a.ba ^ a.bK;
    a.ba = a.bF & (~ a.R);
    a.ba = a.f ^ a.ba;
    a.ba = a.ba | a.br;
    a.ba = a.ae ^ a.ba;
    a.bJ = a.bo ^ a.R;
    a.bJ = a.br & a.bJ;
    a.bJ = a.aD ^ a.bJ;
    a.bJ = a.J & (~ a.bJ);
    a.bJ = a.ba ^ a.bJ;
    a.ba = a.R | a.bo;
    a.ba = a.br & a.ba;
    a.ba = a.bI ^ a.ba;
    a.aK = a.ba ^ a.aK;
    a.ba = a.f & (~ a.R);
    a.ba = a.bo ^ a.ba;
    a.ba = a.br & (~ a.ba);
    a.bz = a.bz & (~ a.R);
    a.bz = a.bF ^ a.bz;
    a.bF = a.R | a.f;
    a.bF = a.bi ^ a.bF;
    a.bF = a.bF | a.br;
    a.bF = a.bu ^ a.bF;
    a.bF = a.J & a.bF;
    a.bF = a.bK ^ a.bF;
    a.bF = a.B & (~ a.bF);
    a.cd = a.R | a.cd;
    a.cd = a.bi ^ a.cd;
    a.ap = a.cd ^ a.ap;
    a.cd = a.ci ^ a.R;
    a.bK = a.br & a.cd;
    a.bK = a.ae ^ a.bK;
    a.ae = a.cd ^ a.br;
    a.aw = a.ae ^ a.aw;
    a.bF = a.aw ^ a.bF;
    a.bF = a.bF ^ a.aI;
    a.cd = a.br & (~ a.cd);
    a.cd = a.bz ^ a.cd;
    a.cd = a.J & a.cd;
    a.cd = a.ci ^ a.cd;
    a.cd = a.B & (~ a.cd);
    // ci = (f AND NOT R) XOR f simplifies to f AND R. f=1 with R=1 gives 0 XOR 1 = 1, while f=1
    // with R=0 gives 1 XOR 1 = 0.
    a.ci = a.f & (~ a.R);
    a.ci ^= a.f;
    a.ba = a.ci ^ a.ba;
    a.ba = a.J & (~ a.ba);
    a.ba = a.ap ^ a.ba;
    a.cd = a.ba ^ a.cd;
    // U, g and u receive their results by XOR, so their previous contents carry through, as with
    // k, O and the other accumulated outputs.
    a.U ^= a.cd;
    a.cd = a.R | a.Z;
    a.cd = a.bi ^ a.cd;
    a.az = a.cd ^ a.az;
    a.az = a.J & (~ a.az);
    a.az = a.bK ^ a.az;
    a.az = a.az & a.B;
    a.az = a.bJ ^ a.az;
    a.g ^= a.az;
    a.az = a.R | a.f;
    a.bL = a.az ^ a.bL;
    a.bo = a.bo & (~ a.R);
    a.bo = a.J & a.bo;
    a.bo = a.bL ^ a.bo;
    a.bo = a.B & a.bo;
    a.bo = a.aK ^ a.bo;
    a.u ^= a.bo;
    a.aL = a.A & a.aL;
    a.aL = a.cb ^ a.aL;
    a.aZ = a.aL ^ a.aZ;
    a.aZ = a.bb | a.aZ;
    a.aZ = a.bj ^ a.aZ;
    a.T ^= a.aZ;
    // aZ = T OR D, so bj = D XOR (ab OR T OR D) equals (ab OR T) AND NOT D. aL = T XOR (ab OR T)
    // equals ab AND NOT T.
    a.aZ = a.T | a.D;
    a.bj = a.ab | a.aZ;
    a.bj = a.D ^ a.bj;
    a.aL = a.ab | a.T;
    a.aL = a.T ^ a.aL;
    // cb = T AND NOT ab. The method has no branches, loops or array indexing, so every call
    // performs the same operations. Temporaries such as aZ, bj, aL and cb keep their final values
    // in the shared state after it returns.
    a.cb = a.T & (~ a.ab);
  }
}
