/*
 * Builds one fixed multi-part model in the constructor, and at draw time changes only its root,
 * part47. Each part is created from the model and two ints, then given a six-number call, a
 * three-float call, b(256, 128) and a zero setRotation. All the others are then attached under
 * part47. At draw time renderModel calls the overriding a, which sends its third float to the
 * seven-argument a. That call sets part47's f, g and h to 2 plus that value, and the override then
 * hands its last float to part47.a. The code here changes no other part after construction.
 */
package RalveNor.JRMCore.entity;

import unnamed.bbj;
import unnamed.bcu;
import unnamed.nn;

/**
 * Overrides bbj's a(nn, six floats). The other a method here is an overload told apart only by
 * parameter order: the entity comes first in the override and last in the helper.
 */
public class ModelKiExplosion extends bbj
{

    /**
     * Each field is assigned once in the constructor and then attached under part47. A new part
     * has to be added in both places, or it is built but never linked to part47.
     */
    bcu part47;
    bcu part48;
    bcu part49;
    bcu part50;
    bcu door13;
    bcu part51;
    bcu part52;
    bcu part53;
    bcu part54;
    bcu part55;
    bcu part33;
    bcu part32;
    bcu part30;
    bcu part31;
    bcu part27;
    bcu part26;
    bcu part25;
    bcu part24b;
    bcu part23;
    bcu part22b;
    bcu part21;
    bcu part19;
    bcu part20;
    bcu part16;
    bcu part18;
    bcu part17;
    bcu part15;
    bcu part14;
    bcu door11a;
    bcu door12a;
    bcu part13;
    bcu door09a;
    bcu door08;
    bcu door10a;
    bcu door07;
    bcu part05;
    bcu door06;
    bcu part04;
    bcu part03;
    bcu part02;
    bcu part01;
    bcu part45;
    bcu part46;
    bcu part34;
    bcu part35;
    bcu part24;
    bcu part36;
    bcu part37;
    bcu part38;
    bcu part39;
    bcu part40;
    bcu part41;
    bcu part22;
    bcu part42;
    bcu part43;
    bcu part44;
    bcu door09;
    bcu door10;
    bcu door11;
    bcu door12;

    public ModelKiExplosion()
    {
        // The same 256 and 128 are passed to b on every part, so changing the image size means
        // changing these two values and all the b calls together.
        t = 256;
        u = 128;

        // Created first because every other part is attached to it at the end. The zero f, g and h
        // that setRotation gives it last only until the first call of the seven-argument a.
        part47 = new bcu(this, 96, 57);
        part47.a(12F, -12F, -13F, 1, 24, 5);
        // Every partNN gets (0, 8, 0) in this call and every doorNN gets (0, 24, -8), so numbers
        // copied from one group to the other must be checked against the right triple.
        part47.a(0F, 8F, 0F);
        part47.b(256, 128);
        setRotation(part47, 0F, 0F, 0F);

        // part47 to part50 share the constructor ints (96, 57) with part24, part36, part38 and
        // part40. For example, part48 starts at 8, -12, 12 and part24 at -12, -12, 12, and -12 + 4
        // = -8 is the negative of 8.
        part48 = new bcu(this, 96, 57);
        part48.a(8F, -12F, 12F, 4, 24, 1);
        part48.a(0F, 8F, 0F);
        part48.b(256, 128);
        setRotation(part48, 0F, 0F, 0F);

        part49 = new bcu(this, 96, 57);
        part49.a(12F, -12F, 8F, 1, 24, 5);
        part49.a(0F, 8F, 0F);
        part49.b(256, 128);
        setRotation(part49, 0F, 0F, 0F);

        part50 = new bcu(this, 96, 57);
        part50.a(8F, -12F, -13F, 4, 24, 1);
        part50.a(0F, 8F, 0F);
        part50.b(256, 128);
        setRotation(part50, 0F, 0F, 0F);

        door13 = new bcu(this, 0, 67);
        door13.a(-4F, -20F, -10F, 8, 8, 2);
        door13.a(0F, 24F, -8F);
        door13.b(256, 128);
        setRotation(door13, 0F, 0F, 0F);

        // part51 and part52 are identical except for the second float, -18 against 16. With the
        // second int 2, -18 + 2 = -16, the negative of 16, so the two should be edited as a pair.
        part51 = new bcu(this, 114, 29);
        part51.a(-4F, -18F, -4F, 8, 2, 8);
        part51.a(0F, 8F, 0F);
        part51.b(256, 128);
        setRotation(part51, 0F, 0F, 0F);

        part52 = new bcu(this, 114, 29);
        part52.a(-4F, 16F, -4F, 8, 2, 8);
        part52.a(0F, 8F, 0F);
        part52.b(256, 128);
        setRotation(part52, 0F, 0F, 0F);

        part53 = new bcu(this, 66, 50);
        part53.a(-4F, -4F, 17F, 8, 8, 2);
        part53.a(0F, 8F, 0F);
        part53.b(256, 128);
        setRotation(part53, 0F, 0F, 0F);

        // part54 and part55 follow the same rule on the first float, 16 against -18, since -18 + 2
        // = -16, though their constructor ints differ (46, 0 against 46, 50).
        part54 = new bcu(this, 46, 0);
        part54.a(16F, -4F, -4F, 2, 8, 8);
        part54.a(0F, 8F, 0F);
        part54.b(256, 128);
        setRotation(part54, 0F, 0F, 0F);

        part55 = new bcu(this, 46, 50);
        part55.a(-18F, -4F, -4F, 2, 8, 8);
        part55.a(0F, 8F, 0F);
        part55.b(256, 128);
        setRotation(part55, 0F, 0F, 0F);

        // part33, part32, part18 and part17 share ints (80, 33) and (3, 16, 1) and pair off on two
        // floats: -15 + 3 = -12 against 12, and -8 + 1 = -7 against 7.
        part33 = new bcu(this, 80, 33);
        part33.a(-15F, -8F, -8F, 3, 16, 1);
        part33.a(0F, 8F, 0F);
        part33.b(256, 128);
        setRotation(part33, 0F, 0F, 0F);

        part32 = new bcu(this, 80, 33);
        part32.a(-15F, -8F, 7F, 3, 16, 1);
        part32.a(0F, 8F, 0F);
        part32.b(256, 128);
        setRotation(part32, 0F, 0F, 0F);

        // part30, part26, part15 and part13 all use ints (4, 1, 16). -16 + 4 = -12 matches the 12
        // of part15 and part13, and -9 + 1 = -8 matches the 8 of part30 and part13. Only part26
        // takes constructor ints (0, 0).
        part30 = new bcu(this, 114, 0);
        part30.a(-16F, 8F, -8F, 4, 1, 16);
        part30.a(0F, 8F, 0F);
        part30.b(256, 128);
        setRotation(part30, 0F, 0F, 0F);

        // part31, part25, part16 and part14 all take (80, 0) and (1, 3, 18) with third float -9.
        // They pair as -9 + 1 = -8 against 8 on the first float, and -16 + 3 = -13 against 13 on
        // the second.
        part31 = new bcu(this, 80, 0);
        part31.a(-9F, 13F, -9F, 1, 3, 18);
        part31.a(0F, 8F, 0F);
        part31.b(256, 128);
        setRotation(part31, 0F, 0F, 0F);

        part27 = new bcu(this, 178, 28);
        part27.a(12F, 9F, -8F, 1, 3, 16);
        part27.a(0F, 8F, 0F);
        part27.b(256, 128);
        setRotation(part27, 0F, 0F, 0F);

        part26 = new bcu(this, 0, 0);
        part26.a(-16F, -9F, -8F, 4, 1, 16);
        part26.a(0F, 8F, 0F);
        part26.b(256, 128);
        setRotation(part26, 0F, 0F, 0F);

        part25 = new bcu(this, 80, 0);
        part25.a(-9F, -16F, -9F, 1, 3, 18);
        part25.a(0F, 8F, 0F);
        part25.b(256, 128);
        setRotation(part25, 0F, 0F, 0F);

        part24b = new bcu(this, 96, 57);
        part24b.a(-8F, -8F, 12F, 1, 16, 4);
        part24b.a(0F, 8F, 0F);
        part24b.b(256, 128);
        setRotation(part24b, 0F, 0F, 0F);

        // part23 and part21 share ints (114, 18) and (16, 1, 5) and pair on the second float, 8
        // against -9, since -9 + 1 = -8.
        part23 = new bcu(this, 114, 18);
        part23.a(-8F, 8F, 12F, 16, 1, 5);
        part23.a(0F, 8F, 0F);
        part23.b(256, 128);
        setRotation(part23, 0F, 0F, 0F);

        part22b = new bcu(this, 187, 24);
        part22b.a(-8F, -12F, 12F, 16, 3, 1);
        part22b.a(0F, 8F, 0F);
        part22b.b(256, 128);
        setRotation(part22b, 0F, 0F, 0F);

        part21 = new bcu(this, 114, 18);
        part21.a(-8F, -9F, 12F, 16, 1, 5);
        part21.a(0F, 8F, 0F);
        part21.b(256, 128);
        setRotation(part21, 0F, 0F, 0F);

        part19 = new bcu(this, 80, 25);
        part19.a(-8F, 13F, 8F, 16, 3, 1);
        part19.a(0F, 8F, 0F);
        part19.b(256, 128);
        setRotation(part19, 0F, 0F, 0F);

        part20 = new bcu(this, 96, 57);
        part20.a(7F, -8F, 12F, 1, 16, 4);
        part20.a(0F, 8F, 0F);
        part20.b(256, 128);
        setRotation(part20, 0F, 0F, 0F);

        part16 = new bcu(this, 80, 0);
        part16.a(8F, -16F, -9F, 1, 3, 18);
        part16.a(0F, 8F, 0F);
        part16.b(256, 128);
        setRotation(part16, 0F, 0F, 0F);

        part18 = new bcu(this, 80, 33);
        part18.a(12F, -8F, 7F, 3, 16, 1);
        part18.a(0F, 8F, 0F);
        part18.b(256, 128);
        setRotation(part18, 0F, 0F, 0F);

        part17 = new bcu(this, 80, 33);
        part17.a(12F, -8F, -8F, 3, 16, 1);
        part17.a(0F, 8F, 0F);
        part17.b(256, 128);
        setRotation(part17, 0F, 0F, 0F);

        part15 = new bcu(this, 114, 0);
        part15.a(12F, -9F, -8F, 4, 1, 16);
        part15.a(0F, 8F, 0F);
        part15.b(256, 128);
        setRotation(part15, 0F, 0F, 0F);

        part14 = new bcu(this, 80, 0);
        part14.a(8F, 13F, -9F, 1, 3, 18);
        part14.a(0F, 8F, 0F);
        part14.b(256, 128);
        setRotation(part14, 0F, 0F, 0F);

        // door11a and door12a differ only in the first float, -8 against 7, and -8 + 1 = -7.
        door11a = new bcu(this, 96, 33);
        door11a.a(-8F, -24F, -7F, 1, 16, 3);
        door11a.a(0F, 24F, -8F);
        door11a.b(256, 128);
        setRotation(door11a, 0F, 0F, 0F);

        door12a = new bcu(this, 96, 33);
        door12a.a(7F, -24F, -7F, 1, 16, 3);
        door12a.a(0F, 24F, -8F);
        door12a.b(256, 128);
        setRotation(door12a, 0F, 0F, 0F);

        part13 = new bcu(this, 114, 0);
        part13.a(12F, 8F, -8F, 4, 1, 16);
        part13.a(0F, 8F, 0F);
        part13.b(256, 128);
        setRotation(part13, 0F, 0F, 0F);

        door09a = new bcu(this, 147, 18);
        door09a.a(-8F, -8F, -8F, 16, 1, 4);
        door09a.a(0F, 24F, -8F);
        door09a.b(256, 128);
        setRotation(door09a, 0F, 0F, 0F);

        door08 = new bcu(this, 187, 6);
        door08.a(-8F, -7F, -5F, 16, 3, 1);
        door08.a(0F, 24F, -8F);
        door08.b(256, 128);
        setRotation(door08, 0F, 0F, 0F);

        door10a = new bcu(this, 80, 25);
        door10a.a(-8F, -3F, -1F, 16, 3, 1);
        door10a.a(0F, 24F, -8F);
        door10a.b(256, 128);
        setRotation(door10a, 0F, 0F, 0F);

        door07 = new bcu(this, 147, 18);
        door07.a(-8F, -25F, -8F, 16, 1, 4);
        door07.a(0F, 24F, -8F);
        door07.b(256, 128);
        setRotation(door07, 0F, 0F, 0F);

        part05 = new bcu(this, 46, 0);
        part05.a(-16F, -8F, -8F, 1, 16, 16);
        part05.a(0F, 8F, 0F);
        part05.b(256, 128);
        setRotation(part05, 0F, 0F, 0F);

        door06 = new bcu(this, 0, 17);
        door06.a(-8F, -24F, -8F, 16, 16, 1);
        door06.a(0F, 24F, -8F);
        door06.b(256, 128);
        setRotation(door06, 0F, 0F, 0F);

        part04 = new bcu(this, 46, 33);
        part04.a(-8F, -8F, 16F, 16, 16, 1);
        part04.a(0F, 8F, 0F);
        part04.b(256, 128);
        setRotation(part04, 0F, 0F, 0F);

        part03 = new bcu(this, 46, 0);
        part03.a(15F, -8F, -8F, 1, 16, 16);
        part03.a(0F, 8F, 0F);
        part03.b(256, 128);
        setRotation(part03, 0F, 0F, 0F);

        part02 = new bcu(this, 114, 29);
        part02.a(-8F, -16F, -8F, 16, 1, 16);
        part02.a(0F, 8F, 0F);
        part02.b(256, 128);
        setRotation(part02, 0F, 0F, 0F);

        part01 = new bcu(this, 114, 29);
        part01.a(-8F, 15F, -8F, 16, 1, 16);
        part01.a(0F, 8F, 0F);
        part01.b(256, 128);
        setRotation(part01, 0F, 0F, 0F);

        // part45, part27, part39 and part41 share (178, 28) and (1, 3, 16). -13 + 1 = -12 pairs
        // with 12 on the first float, and -12 + 3 = -9 pairs with 9 on the second.
        part45 = new bcu(this, 178, 28);
        part45.a(12F, -12F, -8F, 1, 3, 16);
        part45.a(0F, 8F, 0F);
        part45.b(256, 128);
        setRotation(part45, 0F, 0F, 0F);

        // part46, part34, part35 and part37 share (115, 46) and (5, 1, 26). -13 + 5 = -8 pairs
        // with 8 on the first float, and -13 + 1 = -12 pairs with 12 on the second.
        part46 = new bcu(this, 115, 46);
        part46.a(8F, 12F, -13F, 5, 1, 26);
        part46.a(0F, 8F, 0F);
        part46.b(256, 128);
        setRotation(part46, 0F, 0F, 0F);

        part34 = new bcu(this, 115, 46);
        part34.a(8F, -13F, -13F, 5, 1, 26);
        part34.a(0F, 8F, 0F);
        part34.b(256, 128);
        setRotation(part34, 0F, 0F, 0F);

        part35 = new bcu(this, 115, 46);
        part35.a(-13F, -13F, -13F, 5, 1, 26);
        part35.a(0F, 8F, 0F);
        part35.b(256, 128);
        setRotation(part35, 0F, 0F, 0F);

        part24 = new bcu(this, 96, 57);
        part24.a(-12F, -12F, 12F, 4, 24, 1);
        part24.a(0F, 8F, 0F);
        part24.b(256, 128);
        setRotation(part24, 0F, 0F, 0F);

        part36 = new bcu(this, 96, 57);
        part36.a(-12F, -12F, -13F, 4, 24, 1);
        part36.a(0F, 8F, 0F);
        part36.b(256, 128);
        setRotation(part36, 0F, 0F, 0F);

        part37 = new bcu(this, 115, 46);
        part37.a(-13F, 12F, -13F, 5, 1, 26);
        part37.a(0F, 8F, 0F);
        part37.b(256, 128);
        setRotation(part37, 0F, 0F, 0F);

        part38 = new bcu(this, 96, 57);
        part38.a(-13F, -12F, 8F, 1, 24, 5);
        part38.a(0F, 8F, 0F);
        part38.b(256, 128);
        setRotation(part38, 0F, 0F, 0F);

        part39 = new bcu(this, 178, 28);
        part39.a(-13F, -12F, -8F, 1, 3, 16);
        part39.a(0F, 8F, 0F);
        part39.b(256, 128);
        setRotation(part39, 0F, 0F, 0F);

        part40 = new bcu(this, 96, 57);
        part40.a(-13F, -12F, -13F, 1, 24, 5);
        part40.a(0F, 8F, 0F);
        part40.b(256, 128);
        setRotation(part40, 0F, 0F, 0F);

        part41 = new bcu(this, 178, 28);
        part41.a(-13F, 9F, -8F, 1, 3, 16);
        part41.a(0F, 8F, 0F);
        part41.b(256, 128);
        setRotation(part41, 0F, 0F, 0F);

        part22 = new bcu(this, 80, 25);
        part22.a(-8F, -16F, 8F, 16, 3, 1);
        part22.a(0F, 8F, 0F);
        part22.b(256, 128);
        setRotation(part22, 0F, 0F, 0F);

        // part42 and part43 pair on the second float, -13 + 1 = -12 against 12. part22b and part44
        // do the same with -12 + 3 = -9 against 9.
        part42 = new bcu(this, 187, 18);
        part42.a(-8F, -13F, 9F, 16, 1, 4);
        part42.a(0F, 8F, 0F);
        part42.b(256, 128);
        setRotation(part42, 0F, 0F, 0F);

        part43 = new bcu(this, 187, 18);
        part43.a(-8F, 12F, 9F, 16, 1, 4);
        part43.a(0F, 8F, 0F);
        part43.b(256, 128);
        setRotation(part43, 0F, 0F, 0F);

        part44 = new bcu(this, 187, 24);
        part44.a(-8F, 9F, 12F, 16, 3, 1);
        part44.a(0F, 8F, 0F);
        part44.b(256, 128);
        setRotation(part44, 0F, 0F, 0F);

        door09 = new bcu(this, 80, 25);
        door09.a(-8F, -32F, -1F, 16, 3, 1);
        door09.a(0F, 24F, -8F);
        door09.b(256, 128);
        setRotation(door09, 0F, 0F, 0F);

        door10 = new bcu(this, 187, 0);
        door10.a(-8F, -4F, -5F, 16, 1, 5);
        door10.a(0F, 24F, -8F);
        door10.b(256, 128);
        setRotation(door10, 0F, 0F, 0F);

        door11 = new bcu(this, 187, 6);
        door11.a(-8F, -28F, -5F, 16, 3, 1);
        door11.a(0F, 24F, -8F);
        door11.b(256, 128);
        setRotation(door11, 0F, 0F, 0F);

        door12 = new bcu(this, 187, 0);
        door12.a(-8F, -29F, -5F, 16, 1, 5);
        door12.a(0F, 24F, -8F);
        door12.b(256, 128);
        setRotation(door12, 0F, 0F, 0F);

        // every other box hangs off part47, so rendering it draws the whole model
        part47.a(part48);
        part47.a(part49);
        part47.a(part50);
        part47.a(door13);
        part47.a(part51);
        part47.a(part52);
        part47.a(part53);
        part47.a(part54);
        part47.a(part55);
        part47.a(part33);
        part47.a(part32);
        part47.a(part30);
        part47.a(part31);
        part47.a(part27);
        part47.a(part26);
        part47.a(part25);
        part47.a(part24b);
        part47.a(part23);
        part47.a(part22b);
        part47.a(part21);
        part47.a(part19);
        part47.a(part20);
        part47.a(part16);
        part47.a(part18);
        part47.a(part17);
        part47.a(part15);
        part47.a(part14);
        part47.a(door11a);
        part47.a(door12a);
        part47.a(part13);
        part47.a(door09a);
        part47.a(door08);
        part47.a(door10a);
        part47.a(door07);
        part47.a(part05);
        part47.a(door06);
        part47.a(part04);
        part47.a(part03);
        part47.a(part02);
        part47.a(part01);
        part47.a(part45);
        part47.a(part46);
        part47.a(part34);
        part47.a(part35);
        part47.a(part24);
        part47.a(part36);
        part47.a(part37);
        part47.a(part38);
        part47.a(part39);
        part47.a(part40);
        part47.a(part41);
        part47.a(part22);
        part47.a(part42);
        part47.a(part43);
        part47.a(part44);
        part47.a(door09);
        part47.a(door10);
        part47.a(door11);
        part47.a(door12);
    }

    /**
     * Of its arguments only size and headPitch have an effect: size through the helper, and
     * headPitch through part47.a.
     */
    @Override
    public void a(nn entity, float limbSwing, float limbSwingAmount, float size, float ageInTicks, float netHeadYaw, float headPitch) {
        // Resolves to the a(float x6, nn) overload below because entity comes last. The floats
        // keep their order, so size fills that method's scale parameter.
        a(limbSwing, limbSwingAmount, size, ageInTicks, netHeadYaw, headPitch, entity);
        // Runs after the helper has written part47's f, g and h for this call.
        part47.a(headPitch);
    }

    /**
     * Every constructor call passes zeros, and for part47 the helper below later replaces all
     * three values.
     */
    private void setRotation(bcu model, float x, float y, float z) {
        model.f = x;
        model.g = y;
        model.h = z;
    }

    /**
     * Uses only scale: part47's f, g and h all get 2 + scale, so 0.5F gives 2.5F for each and 0F
     * gives 2F, set afresh on every call.
     */
    public void a(float limbSwing, float limbSwingAmount, float scale, float ageInTicks, float netHeadYaw, float headPitch, nn entity) {
        part47.h = 2.0F + scale;
        part47.g = 2.0F + scale;
        part47.f = 2.0F + scale;
    }

    /**
     * Moves two arguments into each other's slots: headPitch goes third and becomes the helper's
     * scale, while size goes last and reaches part47.a. For renderModel(e, 10F, 0F, 0.0625F,
     * 1.5F), part47's f, g and h become 3.5F and part47.a gets 0.0625F. limbSwing and
     * limbSwingAmount are fixed at 0.
     */
    public void renderModel(nn entity, float ageInTicks, float netHeadYaw, float size, float headPitch)
    {
        a(entity, 0.0F, 0.0F, headPitch, ageInTicks, netHeadYaw, size);
    }
}
